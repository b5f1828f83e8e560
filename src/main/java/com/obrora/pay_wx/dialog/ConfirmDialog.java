/*
 * A two-button confirm dialog built from the dialog_confirm layout. The title and right-button
 * text are read only in onCreate, so they must be set before the dialog is first shown; empty
 * values keep the layout's own text. Both buttons get a ConfirmClickListener, index 0 for the left
 * and 1 for the right.
 */
package com.obrora.pay_wx.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrora.pay_wx.R;

import dialoglistener.ConfirmClickListener;

public class ConfirmDialog extends Dialog {
    public String titleText;
    public String rightText;

    public ConfirmListener listener = null;

    public AppCompatTextView titleView;
    public AppCompatTextView leftButton;
    public AppCompatTextView rightButton;

    public ConfirmDialog(Context context) {
        super(context, R.style.MWDialog);
        this.setCanceledOnTouchOutside(false);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_confirm);
        titleView = findViewById(R.id.title);
        leftButton = findViewById(R.id.leftBtn);
        rightButton = findViewById(R.id.rightBtn);
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if (!TextUtils.isEmpty(null)) {
            leftButton.setText(null);
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(rightText);
        }

        leftButton.setOnClickListener(new ConfirmClickListener(this, 0));
        rightButton.setOnClickListener(new ConfirmClickListener(this, 1));
    }

    /**
     * Callback pair for the two outcomes; the listener field starts as null.
     */
    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
