/*
 * Binds the tag view's toolbar field to its view in a layout and clears it again on unbind, which
 * can happen only once per binding.
 */
package com.belbera.customizechanger.ui.activity.tag.imp;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;

public class TagWpActivityView_ViewBinding implements Unbinder {
  public TagWpActivityView target;

  public TagWpActivityView_ViewBinding(TagWpActivityView target, View source) {
    this.target = target;

    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", MWToolbar.class);
  }

  @Override
  public final void unbind() {
    TagWpActivityView target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
