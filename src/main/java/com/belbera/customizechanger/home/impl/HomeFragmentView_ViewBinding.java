/*
 * Binder that assigns the tab layout and view pager from the root view to the target's fields and
 * nulls them again on unbind. findRequiredViewAsType throws if a view is missing or has the wrong
 * type. A second unbind throws because target is cleared by the first.
 */
package com.belbera.customizechanger.home.impl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class HomeFragmentView_ViewBinding implements Unbinder {
  public HomeFragmentView target;

  public HomeFragmentView_ViewBinding(HomeFragmentView target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, 2131296766, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, 2131296848, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeFragmentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
