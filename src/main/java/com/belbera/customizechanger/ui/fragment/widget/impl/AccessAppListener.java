/*
 * Debounced click handler that passes each accepted click to accessApp() on the WidgetFragmentView
 * it was built with; the view binding attaches it to the download button.
 */
package com.belbera.customizechanger.ui.fragment.widget.impl;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AccessAppListener extends DebouncingOnClickListener {
  public final WidgetFragmentView target;

  public AccessAppListener(WidgetFragmentView target) {
    super();
    this.target = target;
  }

  @Override
  public final void doClick(View view) {
    target.accessApp();
  }
}
