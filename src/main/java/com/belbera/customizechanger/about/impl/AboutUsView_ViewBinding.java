/*
 * Assigns the four AboutUsView fields from views found by id under a source view and clears them
 * on unbind. It must run before initView, which uses the fields without null checks.
 */
package com.belbera.customizechanger.about.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

public class AboutUsView_ViewBinding implements Unbinder {

  public AboutUsView target;

  public AboutUsView_ViewBinding(AboutUsView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // without one of these ids fails here rather than later on a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'",
        MWToolbar.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.image, "field 'mIcon'",
        AppCompatImageView.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.text_version,
        "field 'mVersion'", AppCompatTextView.class);
    target.mProtocol = Utils.findRequiredViewAsType(source, R.id.text, "field 'mProtocol'",
        AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AboutUsView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared first, so a second unbind call hits the exception above.
    this.target = null;

    target.mToolbar = null;
    target.mIcon = null;
    target.mVersion = null;
    target.mProtocol = null;
  }
}
