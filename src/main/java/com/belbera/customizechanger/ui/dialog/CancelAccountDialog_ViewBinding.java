/*
 * Wires CancelAccountDialog's bt_known button to its known method through a
 * DebouncingOnClickListener, and unbind removes that listener. The cast to AppCompatButton checks
 * the view's type, but the result is only kept locally, so the dialog gets no field for it.
 */
package com.belbera.customizechanger.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CancelAccountDialog_ViewBinding implements Unbinder {
  private CancelAccountDialog target;

  private View btKnownView;

  public CancelAccountDialog_ViewBinding(CancelAccountDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_known, "field 'btKnown' and method 'known'");
    AppCompatButton btKnown = Utils.castView(view, R.id.bt_known, "field 'btKnown'", AppCompatButton.class);
    btKnownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.known(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelAccountDialog target = this.target;
    // A repeat unbind throws here, before the stored button's listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btKnownView.setOnClickListener(null);
    btKnownView = null;
  }
}
