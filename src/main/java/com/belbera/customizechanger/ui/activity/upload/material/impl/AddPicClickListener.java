/*
 * Forwards clicks on the add-picture control to the form's addPic. The debouncing base class drops
 * repeat clicks until clicking is enabled again.
 */
package com.belbera.customizechanger.ui.activity.upload.material.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddPicClickListener extends DebouncingOnClickListener {
  public final UploadMaterialActivityView target;

  public AddPicClickListener(UploadMaterialActivityView target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.addPic();
  }
}
