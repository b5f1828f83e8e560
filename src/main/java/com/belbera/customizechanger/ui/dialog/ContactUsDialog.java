/*
 * Full-width bottom sheet with a close control and two tappable text views. Tapping either one
 * copies that view's current text to the clipboard as plain text labelled "text" and shows a
 * toast, leaving the sheet open.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.ToastUtil;

public class ContactUsDialog extends Dialog {
    public final static int NONE = 0;
    public AppCompatTextView copyFirstView, copySecondView;

    public ContactUsDialog(Context context) {
        super(context, 2131952373);
        getWindow().setWindowAnimations(2131952386);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Replaces whatever the clipboard held, and the toast confirms the copy.
     */
    public void copyToClipboard(String content){
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", content));

        ToastUtil.show(2131886204);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558546);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        findViewById(2131362449).setOnClickListener(v -> {

            dismiss();
        });

        copyFirstView = findViewById(2131363014);
        copySecondView = findViewById(2131362315);

        // Reads the text at click time, so whatever the view shows then is what gets copied.
        copyFirstView.setOnClickListener(v->{
            copyToClipboard(copyFirstView.getText().toString());
        });
        copySecondView.setOnClickListener(v->{
            copyToClipboard(copySecondView.getText().toString());
        });

    }

}
