package com.belbera.customizechanger.ui.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import com.belbera.customizechanger.R;

import app.startup.b_2;
import app.startup.c_2;

public class CancelAccountDialog_ViewBinding implements Unbinder {
  private CancelAccountDialog target;

  private View btKnownView;

  public CancelAccountDialog_ViewBinding(CancelAccountDialog target, View source) {
    this.target = target;

    View view;
    view = c_2.b(source, R.id.bt_known, "field 'btKnown' and method 'known'");
    AppCompatButton btKnown = c_2.a(view, R.id.bt_known, "field 'btKnown'", AppCompatButton.class);
    btKnownView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        target.known(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelAccountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btKnownView.setOnClickListener(null);
    btKnownView = null;
  }
}
