/*
 * Binds the RecyclerView that StyleChildFragmentView uses as mColorList from the inflated layout,
 * and clears it again on unbind.
 */
package com.belbera.customizechanger.ui.fragment.frametxtab.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class StyleChildFragmentView_ViewBinding implements Unbinder {
  public StyleChildFragmentView target;

  public StyleChildFragmentView_ViewBinding(StyleChildFragmentView target, View source) {
    this.target = target;

    target.mColorList = Utils.castView(Utils.findRequiredView(source, 2131362744, "field 'mColorList'"), 2131362744, "field 'mColorList'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    StyleChildFragmentView target = this.target;
    // A second unbind throws, because the first call already set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mColorList = null;
  }
}
