/*
 * Forwards accepted clicks on its view to AlneTixFragmentView.click(View);
 * DebouncingOnClickListener drops clicks that arrive before clicking is re-enabled for the app.
 */
package com.belbera.customizechanger.ui.fragment.auto.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AlneTixFragmentView_ViewBinding$RepeatClickListener extends DebouncingOnClickListener {
  public final AlneTixFragmentView fragmentView;

  public AlneTixFragmentView_ViewBinding$RepeatClickListener(AlneTixFragmentView fragmentView) {
    this.fragmentView = fragmentView;
  }

  @Override
  public final void doClick(View view) {
    this.fragmentView.click(view);
  }
}
