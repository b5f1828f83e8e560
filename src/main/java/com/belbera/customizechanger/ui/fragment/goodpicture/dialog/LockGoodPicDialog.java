/*
 * Shows the lock layout for a picture as a dialog and turns off both the back key and outside taps
 * as ways to dismiss it.
 */
package com.belbera.customizechanger.ui.fragment.goodpicture.dialog;

import android.app.Dialog;
import android.os.Bundle;

import com.belbera.customizechanger.R;

public final class LockGoodPicDialog extends Dialog {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_lock_good_pic_layout);
    // Once cancel is disabled, only a direct dismiss() call can close the dialog.
    setCanceledOnTouchOutside(false);
    setCancelable(false);
    // Always ends in a NullPointerException.
    throw null;
  }

  protected LockGoodPicDialog() {
    super(null);
  }
}
