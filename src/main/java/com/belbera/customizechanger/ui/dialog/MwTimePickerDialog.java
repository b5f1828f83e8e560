package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import e4.TimePickerHost;

import f4.TimePickerController;

import i4.PickerSettings;
import i4.PickerTextStyle;
import i4.PickerTheme;

/**
 * attach() must be called before onCreate, because onCreate adds mPicker.view to the container.
 */
public class MwTimePickerDialog extends Dialog implements TimePickerHost, View.OnClickListener {
    public TimePickerController mPicker;

    public LinearLayout mContainer;

    public TextView mCancelView;

    public TextView mConfirmView;

    public MwTimePickerDialog(Context context) {
        super(context, 2131952373);
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(2131952386);
        // Gravity 80 is Gravity.BOTTOM.
        getWindow().setGravity(80);
    }

    @Override // e4.TimePickerHost
    public void attach(TimePickerController picker) {
        // These writes go to static fields, so they change the style of every picker that reads
        // them, not just this one.
        PickerTextStyle.titleSize = 14;
        PickerTextStyle.buttonSize = 14;
        PickerSettings.enabled = true;
        PickerTextStyle.titleColor = getContext().getResources().getColor(2131100076);
        PickerTextStyle.buttonColor = getContext().getResources().getColor(2131100087);
        PickerTheme.strokeWidth = 1.0F;
        PickerTheme.accentColor = getContext().getResources().getColor(2131099897);
        this.mPicker = picker;
    }

    @Override // e4.TimePickerHost
    public void showPicker() {
        show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != 2131362021) {
            if (id == 2131362154) {
                this.mPicker.confirm();
                dismiss();
                return;
            }
            return;
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558575);
        // -1 and -2 give full width and wrap-content height.
        getWindow().setLayout(-1, -2);
        this.mContainer = (LinearLayout) findViewById(2131362168);
        this.mCancelView = (TextView) findViewById(2131362021);
        this.mConfirmView = (TextView) findViewById(2131362154);
        this.mCancelView.setOnClickListener(this);
        this.mConfirmView.setOnClickListener(this);
        this.mContainer.addView(this.mPicker.view);
    }
}
