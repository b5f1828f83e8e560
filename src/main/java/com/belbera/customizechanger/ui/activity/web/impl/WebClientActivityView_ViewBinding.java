/*
 * Binds the three view fields of WebClientActivityView to views found by id in the inflated
 * layout, and unbind nulls them again. findRequiredView fails when an id is missing, and castView
 * fails when the view has the wrong type; both name the field in their message.
 */
package com.belbera.customizechanger.ui.activity.web.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;

import butterknife.internal.Utils;

public class WebClientActivityView_ViewBinding implements Unbinder {
  private WebClientActivityView target;

  public WebClientActivityView_ViewBinding(WebClientActivityView target, View source) {
    this.target = target;

    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'",
        MWToolbar.class);
    target.mProgress = Utils.castView(Utils.findRequiredView(source, com.belbera.customizechanger.R.id.progress_web_activity, "field 'mProgress'"),
        com.belbera.customizechanger.R.id.progress_web_activity, "field 'mProgress'", ProgressBar.class);
    target.mWebContent = Utils.castView(Utils.findRequiredView(source, com.belbera.customizechanger.R.id.content_web_activity, "field 'mWebContent'"),
        com.belbera.customizechanger.R.id.content_web_activity, "field 'mWebContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebClientActivityView target = this.target;
    // target is cleared on the first call, so a second unbind throws before the fields are
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mProgress = null;
    target.mWebContent = null;
  }
}
