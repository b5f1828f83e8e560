/*
 * Looks up the TabLayout and ViewPager2 of TextStyleFragmentView by id in the inflated view,
 * throwing if either is missing or of the wrong type. unbind clears both fields.
 */
package com.belbera.customizechanger.ui.fragment.frametxtab.impl;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class TextStyleFragmentView_ViewBinding implements Unbinder {
  public TextStyleFragmentView target;

  public TextStyleFragmentView_ViewBinding(TextStyleFragmentView target, View source) {
    this.target = target;

    target.tabLayout = Utils.castView(Utils.findRequiredView(source, 2131362915, "field 'tabLayout'"), 2131362915, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.castView(Utils.findRequiredView(source, 2131363174, "field 'viewPager'"), 2131363174, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public final void unbind() {
    TextStyleFragmentView target = this.target;
    // unbind may run only once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
