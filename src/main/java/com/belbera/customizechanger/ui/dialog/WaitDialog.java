/*
 * Modal wait dialog showing a single message, which touches outside do not cancel. setMessage can
 * run before or after the view exists: it stores the text and sets it at once when the view is
 * ready, and onStart applies any stored non-empty text.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belbera.customizechanger.R;

public class WaitDialog extends Dialog {

    public TextView messageView;
    public String message;

    public WaitDialog(@NonNull Context context) {
        super(context, R.style.Theme_Widget_Dialog);
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String message) {
        this.message = message;
        if (messageView!= null)
            messageView.setText(message);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wait);
        messageView = findViewById(R.id.msg_text);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }
}
