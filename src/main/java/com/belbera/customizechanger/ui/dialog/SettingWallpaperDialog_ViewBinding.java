/*
 * Binds the wallpaper dialog's desktop, lock screen, all and cancel views in a source tree and
 * routes each click through a DebouncingOnClickListener to clickSetting or clickCancel on the
 * dialog. Each view is kept in a field so that unbind can detach its listener and drop the
 * reference. contentView is only checked for presence and type, and is not stored. The constructor
 * throws if any id is missing or has the wrong class.
 */
package com.belbera.customizechanger.ui.dialog;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires the wallpaper dialog's buttons to its handlers through DebouncingOnClickListener.
 */
public class SettingWallpaperDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * unbound.
   */
  public SettingWallpaperDialog target;

  /**
   * Held only so unbind can remove the listener set on it.
   */
  public View viewCancel;

  public View viewSettingAll;

  public View viewSettingDesktop;

  public View viewSettingLockScreen;

  public SettingWallpaperDialog_ViewBinding(SettingWallpaperDialog target, View source) {
    this.target = target;

    View view;
    // The result is discarded: the call only asserts that contentView exists and is a
    // ConstraintLayout.
    Utils.castView(Utils.findRequiredView(source, R.id.contentView, "field 'contentView'"), R.id.contentView, "field 'contentView'", ConstraintLayout.class);
    // One local is reused for every view, so each view is stored in its field before the next
    // lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.settingDesktop, "field 'settingDesktop' and method 'clickSetting'");
    Utils.castView(view, R.id.settingDesktop, "field 'settingDesktop'", AppCompatTextView.class);
    viewSettingDesktop = view;
    // Every click passes through DebouncingOnClickListener; its doClick forwards the clicked view to
    // the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickSetting(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingLockScreen, "field 'settingLockScreen' and method 'clickSetting'");
    Utils.castView(view, R.id.settingLockScreen, "field 'settingLockScreen'", AppCompatTextView.class);
    viewSettingLockScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickSetting(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingAll, "field 'settingAll' and method 'clickSetting'");
    Utils.castView(view, R.id.settingAll, "field 'settingAll'", AppCompatTextView.class);
    viewSettingAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickSetting(clickedView);
      }
    });
    // Cancel is checked as a Button rather than an AppCompatTextView, so the layout's cancel view
    // must be a Button or the cast check throws.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'clickCancel'");
    Utils.castView(view, R.id.cancel, "field 'cancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickCancel(clickedView);
      }
    });
  }

  @Override
  public final void unbind() {
    SettingWallpaperDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw before it reaches the view fields, which
    // are already null by then.
    this.target = null;

    // Removing each listener releases the anonymous class, which captures target, from its view.
    viewSettingDesktop.setOnClickListener(null);
    viewSettingDesktop = null;
    viewSettingLockScreen.setOnClickListener(null);
    viewSettingLockScreen = null;
    viewSettingAll.setOnClickListener(null);
    viewSettingAll = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
