/*
 * Forwards clicks on the upload button to the form's upload. The debouncing base class drops
 * repeat clicks until clicking is enabled again.
 */
package com.belbera.customizechanger.ui.activity.upload.material.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class UploadClickListener extends DebouncingOnClickListener {
  public final UploadMaterialActivityView target;

  public UploadClickListener(UploadMaterialActivityView target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.upload();
  }
}
