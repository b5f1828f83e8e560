/*
 * Wires BindRecAccActivityView's five annotated fields to views under a given root: the
 * constructor looks each one up by id and casts it, and unbind clears them. A missing id or a view
 * of the wrong type makes the constructor throw, so the layout must contain all five with matching
 * types.
 */
package com.belbera.customizechanger.ui.activity.profit.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

import butterknife.internal.Utils;

public class BindRecAccActivityView_ViewBinding implements Unbinder {
  public BindRecAccActivityView target;

  public BindRecAccActivityView_ViewBinding(BindRecAccActivityView target, View source) {
    this.target = target;

    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
    target.mEtName = Utils.castView(Utils.findRequiredView(source, R.id.et_name, "field 'mEtName'"), R.id.et_name, "field 'mEtName'", AppCompatEditText.class);
    target.mEtPhoneNum = Utils.castView(Utils.findRequiredView(source, R.id.et_phone_num, "field 'mEtPhoneNum'"), R.id.et_phone_num, "field 'mEtPhoneNum'", AppCompatEditText.class);
    target.mBtConfirm = Utils.castView(Utils.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm'"), R.id.bt_confirm, "field 'mBtConfirm'", AppCompatButton.class);
    target.mIvDecorate = Utils.castView(Utils.findRequiredView(source, R.id.iv_decorate, "field 'mIvDecorate'"), R.id.iv_decorate, "field 'mIvDecorate'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    BindRecAccActivityView target = this.target;
    // unbind may run only once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.mToolbar = null;
    target.mEtName = null;
    target.mEtPhoneNum = null;
    target.mBtConfirm = null;
    target.mIvDecorate = null;
  }
}
