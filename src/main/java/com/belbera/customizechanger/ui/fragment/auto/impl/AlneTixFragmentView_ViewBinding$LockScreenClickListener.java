/*
 * Passes clicks on its view to the fragment's click(View); the debouncing parent drops clicks that
 * arrive before clicking is enabled again.
 */
package com.belbera.customizechanger.ui.fragment.auto.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AlneTixFragmentView_ViewBinding$LockScreenClickListener extends DebouncingOnClickListener {
  public final AlneTixFragmentView fragmentView;

  public AlneTixFragmentView_ViewBinding$LockScreenClickListener(AlneTixFragmentView fragmentView) {
    this.fragmentView = fragmentView;
  }

  @Override
  public final void doClick(View view) {
    this.fragmentView.click(view);
  }
}
