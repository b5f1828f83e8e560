package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import e4.IPickerDialog;

import f4.PickerHolder;

import i4.PickerDividerStyle;
import i4.PickerStyle;
import i4.PickerTextStyle;

/**
 * Full-width picker at the bottom of the screen. setCallback must run before show, because
 * onCreate adds callback.view and both buttons call the callback.
 */
public class BirthdayPickerDialog extends Dialog implements IPickerDialog, View.OnClickListener {

    public LinearLayout container;

    public TextView confirmButton;

    public TextView cancelButton;

    public PickerHolder callback;

    public BirthdayPickerDialog(Context context) {
        super(context, 2131952373);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(2131952386);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void setCallback(PickerHolder callback) {
        // These style values are static fields, so they apply to every picker that uses them and
        // stay set after this dialog closes.
        PickerTextStyle.selectedTextSize = 14;
        PickerTextStyle.normalTextSize = 14;
        PickerStyle.centerLabel = true;
        PickerTextStyle.normalTextColor = this.getContext().getResources().getColor(2131100076);
        PickerTextStyle.selectedTextColor = this.getContext().getResources().getColor(2131100087);

        PickerDividerStyle.dividerWidth = 1.0f;
        PickerDividerStyle.dividerColor = this.getContext().getResources().getColor(2131099897);

        this.callback = callback;
    }

    @Override
    public void showDialog() {
        this.show();
    }

    @Override
    public void onClick(View v) {
        // Cancel and confirm both notify the callback first, then dismiss.
        switch (v.getId()) {
            case 2131362154:
                callback.onCancel();
                dismiss();
                break;
            case 2131362021:
                callback.onConfirm();
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558537);
        // -1 and -2 mean full width, with height wrapping the content.
        getWindow().setLayout(-1, -2);

        container = findViewById(2131362168);
        confirmButton = findViewById(2131362021);
        cancelButton = findViewById(2131362154);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        container.addView(callback.view);
    }
}
