/*
 * Modal two-button confirmation whose title, message and button texts come from public fields read
 * once in onCreate, so they must be set before the first show. An empty title or button text keeps
 * the layout's default.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.R;

public class ConfirmDialog extends Dialog {
    public ConfirmListener listener = null;
    public String negativeText;
    public String positiveText;
    public String title;
    public String message;
    // The other version's callers' names: content is the message, confirmText the positive button's text.
    public String content;
    public String confirmText;


    public AppCompatTextView titleView, messageView, negativeButton, positiveButton;

    public ConfirmDialog(Context context) {
        super(context, 2131951890);
        setCanceledOnTouchOutside(false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558545);
        messageView = findViewById(2131363346);
        titleView = findViewById(R.id.title);
        negativeButton = findViewById(2131362657);
        positiveButton = findViewById(2131363058);
        // message and positiveText fall back to content and confirmText only when empty. For
        // example, a null message with content "Delete?" shows "Delete?".
        if (TextUtils.isEmpty(message)) {
            message = content;
        }
        if (TextUtils.isEmpty(positiveText)) {
            positiveText = confirmText;
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            negativeButton.setText(negativeText);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            positiveButton.setText(positiveText);
        }
        // If there is still no message after the fallback, the message view is removed from the
        // layout.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
        }
        // Cancel notifies without dismissing, while confirm notifies and then dismisses.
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

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
