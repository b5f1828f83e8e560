/*
 * Fills the three card fields of CustomizeFragmentView by id when constructed and clears them in
 * unbind. Utils.findRequiredViewAsType reports the quoted field name when an id is missing or has
 * the wrong view type.
 */
package com.belbera.customizechanger.customize.impl;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class CustomizeFragmentView_ViewBinding implements Unbinder {
  public CustomizeFragmentView target;

  public CustomizeFragmentView_ViewBinding(CustomizeFragmentView target, View source) {
    this.target = target;

    target.frame = Utils.findRequiredViewAsType(source, 2131296501, "field 'frame'", CardView.class);
    target.blurred = Utils.findRequiredViewAsType(source, 2131296370, "field 'blurred'", CardView.class);
    target.word = Utils.findRequiredViewAsType(source, 2131296861, "field 'word'", CardView.class);
  }

  /**
   * Only one unbind is allowed: the target reference is cleared first, so a second call throws
   * IllegalStateException instead of touching the fields again.
   */
  @Override
  public void unbind() {
    CustomizeFragmentView target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.frame = null;
    target.blurred = null;
    target.word = null;
  }
}
