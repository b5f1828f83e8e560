/*
 * Binds TextFontFragmentView.mFontRecyclerView to the RecyclerView found by id in the inflated
 * view, failing if it is missing or of another type. unbind sets the field back to null.
 */
package com.belbera.customizechanger.ui.fragment.frametxtab.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class TextFontFragmentView_ViewBinding implements Unbinder {
  public TextFontFragmentView target;

  public TextFontFragmentView_ViewBinding(TextFontFragmentView target, View source) {
    this.target = target;

    target.mFontRecyclerView = Utils.castView(Utils.findRequiredView(source, 2131362744, "field 'mFontRecyclerView'"), 2131362744, "field 'mFontRecyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    TextFontFragmentView target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFontRecyclerView = null;
  }
}
