/*
 * Binder that assigns the toolbar and tab layout from the root view to MainActivityView and nulls
 * them on unbind. Each lookup throws if the id is missing or the view has the wrong type. Calling
 * unbind twice throws because target is cleared by the first call.
 */
package com.belbera.customizechanger.main.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.widget.MWToolbar;

public class MainActivityView_ViewBinding implements Unbinder {
  public MainActivityView target;

  public MainActivityView_ViewBinding(MainActivityView target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, 2131296811, "field 'mToolbar'", MWToolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, 2131296766, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivityView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabLayout = null;
  }
}
