/*
 * Wires the two buttons of TextEditFragmentView. It looks up both by id, stores the edit button in
 * target.editText, and attaches a click listener to each that forwards to target.onClick. unbind
 * detaches both listeners and drops every reference, and it throws if called twice.
 */
package com.belbera.customizechanger.ui.fragment.frametxtab.impl;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class TextEditFragmentView_ViewBinding implements Unbinder {
  public TextEditFragmentView target;

  public View addTextView;

  public View editTextView;

  public TextEditFragmentView_ViewBinding(final TextEditFragmentView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131361894, "field 'addText' and method 'onClick'");
    // This only checks the add button's type. The view is kept in addTextView so that unbind can
    // detach its listener.
    Utils.castView(view, 2131361894, "field 'addText'", ImageButton.class);
    addTextView = view;
    view.setOnClickListener(new AddTextClickListener(target));
    view = Utils.findRequiredView(source, 2131362231, "field 'editText' and method 'onClick'");
    target.editText = Utils.castView(view, 2131362231, "field 'editText'", ImageButton.class);
    editTextView = view;
    view.setOnClickListener(new EditTextClickListener(target));
  }

  @Override
  public final void unbind() {
    TextEditFragmentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    addTextView.setOnClickListener(null);
    addTextView = null;
    editTextView.setOnClickListener(null);
    editTextView = null;
  }
}
