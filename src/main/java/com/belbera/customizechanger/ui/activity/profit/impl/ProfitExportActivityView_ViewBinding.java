/*
 * Connects ProfitExportActivityView to views under a root: the constructor finds and casts seven
 * fields by id and attaches debounced click listeners that forward to target.click on four views.
 * It keeps those four clickable views so unbind can detach their listeners after clearing the
 * fields. A missing id or a wrong view type makes construction throw, and a second unbind throws.
 */
package com.belbera.customizechanger.ui.activity.profit.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ProfitExportActivityView_ViewBinding implements Unbinder {
  public ProfitExportActivityView target;

  /**
   * These four references exist so unbind can remove the click listeners; where a bound field
   * exists they point to the same object.
   */
  public View clearView;

  public View exportButtonView;

  public View withdrawRecordView;

  public View exportAccountView;

  public ProfitExportActivityView_ViewBinding(final ProfitExportActivityView target, View source) {
    this.target = target;

    // view is reused for each clickable lookup so the same object can be cast into a field, stored
    // and given a listener.
    View view;
    target.mExportAmountUnit = Utils.castView(Utils.findRequiredView(source, R.id.tv_export_amount_unit, "field 'mExportAmountUnit'"), R.id.tv_export_amount_unit, "field 'mExportAmountUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_export_account, "field 'mExportAccount' and method 'click'");
    target.mExportAccount = Utils.castView(view, R.id.tv_export_account, "field 'mExportAccount'", TextView.class);
    exportAccountView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so a double tap
    // reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mExportMoney = Utils.castView(Utils.findRequiredView(source, R.id.et_export_money, "field 'mExportMoney'"), R.id.et_export_money, "field 'mExportMoney'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_export_button, "field 'mExportButton' and method 'click'");
    target.mExportButton = Utils.castView(view, R.id.tv_export_button, "field 'mExportButton'", TextView.class);
    exportButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTvIllegalAlter = Utils.castView(Utils.findRequiredView(source, R.id.tv_illegal_alter, "field 'mTvIllegalAlter'"), R.id.tv_illegal_alter, "field 'mTvIllegalAlter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mClearImageView' and method 'click'");
    target.mClearImageView = Utils.castView(view, R.id.iv_clear, "field 'mClearImageView'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
    // The withdraw-record view has no field, only the click handler, so it is kept solely in
    // withdrawRecordView.
    view = Utils.findRequiredView(source, R.id.tv_route_withdraw_record, "method 'click'");
    withdrawRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProfitExportActivityView target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExportAmountUnit = null;
    target.mExportAccount = null;
    target.mExportMoney = null;
    target.mExportButton = null;
    target.mTvIllegalAlter = null;
    target.mClearImageView = null;
    target.mToolbar = null;

    // Listeners are removed through the stored view references, which still hold the views after
    // the target's fields are nulled.
    exportAccountView.setOnClickListener(null);
    exportAccountView = null;
    exportButtonView.setOnClickListener(null);
    exportButtonView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    withdrawRecordView.setOnClickListener(null);
    withdrawRecordView = null;
  }
}
