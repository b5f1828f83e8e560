/*
 * Shows a bottom-anchored, full-width dialog that back can dismiss but a touch outside cannot.
 * Each onStart attaches a CloseClickListener to one view.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import ve.CloseClickListener;

public class RemoveAccountDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;

    public RemoveAccountDialog(Context context) {
        super(context, 2131952373);
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        getWindow().setWindowAnimations(2131952386);
        getWindow().setGravity(80);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558569);
        getWindow().setLayout(-1, -2);
    }

    @Override
    public void onStart() {
        super.onStart();
        // findViewById is dereferenced directly, so the layout must contain that id; each start
        // replaces the listener.
        findViewById(2131362449).setOnClickListener(new CloseClickListener(this));
    }
}
