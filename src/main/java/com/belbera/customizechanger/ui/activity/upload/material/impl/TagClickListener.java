/*
 * Forwards clicks on the tag row to the form's selectTag. The debouncing base class drops repeat
 * clicks until clicking is enabled again.
 */
package com.belbera.customizechanger.ui.activity.upload.material.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TagClickListener extends DebouncingOnClickListener {
  public final UploadMaterialActivityView target;

  public TagClickListener(UploadMaterialActivityView target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.selectTag();
  }
}
