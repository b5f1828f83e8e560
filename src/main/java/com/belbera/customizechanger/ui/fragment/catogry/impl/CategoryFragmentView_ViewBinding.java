/*
 * Looks up the category list view by id in the inflated layout, stores it on the target fragment,
 * and nulls it again on unbind.
 */
package com.belbera.customizechanger.ui.fragment.catogry.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbera.customizechanger.R;

public class CategoryFragmentView_ViewBinding implements Unbinder {
  public CategoryFragmentView target;

  public CategoryFragmentView_ViewBinding(CategoryFragmentView target, View source) {
    this.target = target;

    // findRequiredView fails if the layout lacks the id, and castView checks that the view is a
    // RecyclerView.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.fragment_category_list, "field 'mRecyclerView'"), R.id.fragment_category_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    CategoryFragmentView target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is cleared before the field, so the check above catches any repeat.
    this.target = null;

    target.mRecyclerView = null;
  }
}
