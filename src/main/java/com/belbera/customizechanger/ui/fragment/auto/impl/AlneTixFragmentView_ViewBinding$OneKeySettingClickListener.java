/*
 * Forwards each accepted click on the bound layout to the fragment's click(View); ButterKnife's
 * debouncing base class drops clicks that arrive before it re-enables.
 */
package com.belbera.customizechanger.ui.fragment.auto.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AlneTixFragmentView_ViewBinding$OneKeySettingClickListener extends DebouncingOnClickListener {
  public final AlneTixFragmentView fragmentView;

  public AlneTixFragmentView_ViewBinding$OneKeySettingClickListener(AlneTixFragmentView fragmentView) {
    this.fragmentView = fragmentView;
  }

  @Override
  public final void doClick(View view) {
    this.fragmentView.click(view);
  }
}
