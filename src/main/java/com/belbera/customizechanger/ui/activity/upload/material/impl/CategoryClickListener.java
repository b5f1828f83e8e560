/*
 * Forwards clicks on the category row to the form's selectCategory. The debouncing base class
 * drops repeat clicks until clicking is enabled again.
 */
package com.belbera.customizechanger.ui.activity.upload.material.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CategoryClickListener extends DebouncingOnClickListener {
  public final UploadMaterialActivityView target;

  public CategoryClickListener(UploadMaterialActivityView target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.selectCategory();
  }
}
