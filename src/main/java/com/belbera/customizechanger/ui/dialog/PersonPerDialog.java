/*
 * Shows a non-cancelable dialog whose two text views ButterKnife binds in onCreate. onStart wires
 * them to PersonPerClickListener with index 0 for confirm and 1 for cancel. listener is a public
 * ConfirmListener field for callers to set.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ve.PersonPerClickListener;

public final class PersonPerDialog extends Dialog {
    public static final int DEFAULT_VALUE = 0;
    @BindView(2131362848)
    public TextView mConfirm;
    @BindView(2131362847)
    public TextView mCancel;

    public ConfirmListener listener;

    public PersonPerDialog(Context context) {
        super(context, 2131951890);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558564);
        // Binding against the decor view finds the annotated ids once setContentView has inflated
        // them.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every show, and each run replaces the previous listeners with new ones.
        TextView textView = this.mConfirm;
        if (textView != null) {
            textView.setOnClickListener(new PersonPerClickListener(this, 0));
        }

        TextView textView2 = this.mCancel;
        if (textView2 != null) {
            textView2.setOnClickListener(new PersonPerClickListener(this, 1));
        }
    }


    public interface ConfirmListener {
        void onConfirm();
    }
}
