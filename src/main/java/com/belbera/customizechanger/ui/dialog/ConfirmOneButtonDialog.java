/*
 * Modal notice with a title and one button, which outside taps do not close. The title and button
 * text are read once in onCreate, and an empty value keeps the layout's text. The button calls the
 * optional listener, then dismisses.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.R;

public class ConfirmOneButtonDialog extends Dialog {
    public OneButtonListener listener = null;
    public String buttonText;
    public String title;

    public AppCompatTextView titleView, button;

    public ConfirmOneButtonDialog(Context context) {
        super(context, 2131951890);
        setCanceledOnTouchOutside(false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558561);
        titleView = findViewById(R.id.title);
        button = findViewById(2131362005);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            button.setText(buttonText);
        }
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
    }

    public interface OneButtonListener {
        void onConfirm();
    }
}
