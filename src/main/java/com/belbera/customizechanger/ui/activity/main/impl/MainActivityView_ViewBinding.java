/*
 * Binds the tab bar, guide overlay and tv_know text view from the inflated layout into the view's
 * fields, and clears them again on unbind. Each lookup fails when its required id is missing or
 * has the wrong type.
 */
package com.belbera.customizechanger.ui.activity.main.impl;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.R;

public class MainActivityView_ViewBinding implements Unbinder {
  public MainActivityView target;

  public MainActivityView_ViewBinding(MainActivityView target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, and castView throws when the view is not of
    // the given class; the quoted field name appears in the error message.
    target.mTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"),
            R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mGuideLayout = Utils.castView(Utils.findRequiredView(source, R.id.guideLayout, "field 'mGuideLayout'"),
            R.id.guideLayout, "field 'mGuideLayout'", ConstraintLayout.class);
    target.mKnow = Utils.castView(Utils.findRequiredView(source, R.id.tv_know, "field 'mKnow'"),
            R.id.tv_know, "field 'mKnow'", TextView.class);
  }

  @Override
  public final void unbind() {
    MainActivityView target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mGuideLayout = null;
    target.mKnow = null;
  }
}
