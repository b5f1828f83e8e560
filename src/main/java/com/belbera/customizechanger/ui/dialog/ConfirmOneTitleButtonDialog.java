/*
 * Modal notice with a title, content and a single button, which outside taps do not close. Each
 * text is applied only when non-empty, otherwise the layout's text remains. Values are read once
 * in onCreate, so they must be set before the first show.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.R;

public class ConfirmOneTitleButtonDialog extends Dialog {
    public OneTitleButtonListener listener = null;
    public String buttonText;
    public String title;
    public String content;

    public AppCompatTextView titleView, button, contentView;

    public ConfirmOneTitleButtonDialog(Context context) {
        super(context, 2131951890);
        setCanceledOnTouchOutside(false);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558562);
        titleView = findViewById(R.id.title);
        button = findViewById(2131362005);
        contentView = findViewById(R.id.content);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            button.setText(buttonText);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        // The button only dismisses the dialog.
        button.setOnClickListener(v -> {
            dismiss();
        });
    }

    public interface OneTitleButtonListener {

    }
}
