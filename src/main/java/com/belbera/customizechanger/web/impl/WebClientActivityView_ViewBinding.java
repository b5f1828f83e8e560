/*
 * Points the view's toolbar and content-frame fields at views looked up by id in the given root,
 * and clears them again on unbind. findRequiredViewAsType also receives each field's name for use
 * in its error message.
 */
package com.belbera.customizechanger.web.impl;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

public class WebClientActivityView_ViewBinding implements Unbinder {
  public WebClientActivityView target;

  public WebClientActivityView_ViewBinding(WebClientActivityView target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", MWToolbar.class);
    target.mWebContent = Utils.findRequiredViewAsType(source, R.id.mWebContent, "field 'mWebContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebClientActivityView target = this.target;
    // Because the first unbind nulls target, any later call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mWebContent = null;
  }
}
