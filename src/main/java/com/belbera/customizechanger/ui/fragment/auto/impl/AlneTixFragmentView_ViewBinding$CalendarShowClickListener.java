/*
 * Passes each click on its bound view to the fragment's click(View), after ButterKnife's
 * DebouncingOnClickListener drops clicks that arrive before it re-enables clicking.
 */
package com.belbera.customizechanger.ui.fragment.auto.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AlneTixFragmentView_ViewBinding$CalendarShowClickListener extends DebouncingOnClickListener {
  public final AlneTixFragmentView fragmentView;

  public AlneTixFragmentView_ViewBinding$CalendarShowClickListener(AlneTixFragmentView fragmentView) {
    this.fragmentView = fragmentView;
  }

  @Override
  public final void doClick(View view) {
    this.fragmentView.click(view);
  }
}
