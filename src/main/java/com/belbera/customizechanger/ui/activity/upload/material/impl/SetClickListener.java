/*
 * Forwards clicks on the set row to the form's selectSet. The debouncing base class drops repeat
 * clicks until clicking is enabled again.
 */
package com.belbera.customizechanger.ui.activity.upload.material.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SetClickListener extends DebouncingOnClickListener {
  public final UploadMaterialActivityView target;

  public SetClickListener(UploadMaterialActivityView target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    this.target.selectSet();
  }
}
