/*
 * Calls the fragment's click(View) with the clicked view, so the fragment can tell views apart;
 * the debouncing parent drops clicks that arrive too soon.
 */
package com.belbera.customizechanger.ui.fragment.auto.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AlneTixFragmentView_ViewBinding$RandomViewClickListener extends DebouncingOnClickListener {
  public final AlneTixFragmentView fragmentView;

  public AlneTixFragmentView_ViewBinding$RandomViewClickListener(AlneTixFragmentView fragmentView) {
    this.fragmentView = fragmentView;
  }

  @Override
  public final void doClick(View view) {
    this.fragmentView.click(view);
  }
}
