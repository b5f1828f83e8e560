/*
 * Modal confirmation with a message, a checkbox and two buttons, which outside touches do not
 * close. onCreate runs on the first show and reads message and checkedByDefault once, so both must
 * be set before show. The message row is hidden when message is null or empty.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.R;

public class ConfirmCheckShowDialog extends Dialog {
    public ConfirmCheckListener listener = null;
    public String message;
    /**
     * Initial checkbox state applied in onCreate. The checked value is not passed to the listener.
     */
    public boolean checkedByDefault = true;


    public AppCompatTextView titleView, messageView, negativeButton, positiveButton;

    public CheckBox checkBox;

    public ConfirmCheckShowDialog(Context context) {
        super(context, 2131951890);
        setCanceledOnTouchOutside(false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558539);
        messageView = findViewById(2131363346);
        titleView = findViewById(R.id.title);
        negativeButton = findViewById(2131362657);
        positiveButton = findViewById(2131363058);
        checkBox = findViewById(2131362054);
        if (!TextUtils.isEmpty(null)) {
            titleView.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            negativeButton.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            positiveButton.setText(null);
        }
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
        checkBox.setChecked(checkedByDefault);
        // The negative button only notifies the listener and leaves the dialog open, while the
        // positive button notifies and then dismisses.
        negativeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        positiveButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
    }

    public interface ConfirmCheckListener {
        void onConfirm();

        void onCancel();
    }
}
