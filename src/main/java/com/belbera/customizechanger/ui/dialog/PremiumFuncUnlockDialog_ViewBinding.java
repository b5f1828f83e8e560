/*
 * Connects the three clickable views of PremiumFuncUnlockDialog to its single onClicks method,
 * which tells them apart by view id. Only the ad entry is also stored in the dialog's mAdView
 * field. All three views are kept here so unbind can detach their listeners.
 */
package com.belbera.customizechanger.ui.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PremiumFuncUnlockDialog_ViewBinding implements Unbinder {
  private PremiumFuncUnlockDialog target;

  private View adView;

  private View confirmView;

  private View cancelView;

  public PremiumFuncUnlockDialog_ViewBinding(PremiumFuncUnlockDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ad_commands, "field 'mAdView' and method 'onClicks'");
    target.mAdView = view;
    adView = view;
    // Each listener passes the tapped view on, so onClicks can switch on its id; the debouncing
    // base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onClicks'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "method 'onClicks'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PremiumFuncUnlockDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mAdView is nulled first, then each stored view loses its listener; a second unbind throws at
    // the target check.
    target.mAdView = null;

    adView.setOnClickListener(null);
    adView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
