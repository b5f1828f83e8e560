/*
 * Does the same forwarding as AddTextClickListener: each debounced click on the edit button goes
 * to TextEditFragmentView.onClick, which dispatches on the view id.
 */
package com.belbera.customizechanger.ui.fragment.frametxtab.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EditTextClickListener extends DebouncingOnClickListener {
  public final TextEditFragmentView target;

  public EditTextClickListener(TextEditFragmentView target) {
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.onClick(view);
  }
}
