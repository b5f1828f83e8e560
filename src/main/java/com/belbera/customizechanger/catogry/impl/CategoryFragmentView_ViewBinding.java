/*
 * Finds the RecyclerView with id recyclerView under the source view, assigns it to the fragment
 * view, and nulls that field again on unbind.
 */
package com.belbera.customizechanger.catogry.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbera.customizechanger.R;

public class CategoryFragmentView_ViewBinding implements Unbinder {

  public CategoryFragmentView target;

  public CategoryFragmentView_ViewBinding(CategoryFragmentView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,"field 'mRecyclerView'",
        RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryFragmentView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared before the field, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.mRecyclerView = null;
  }
}
