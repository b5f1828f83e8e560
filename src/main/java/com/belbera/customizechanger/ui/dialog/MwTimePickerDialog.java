/*
 * Hosts a PickerController's view in a bottom sheet and implements PickerHost so the controller
 * can bind and show it. bindPicker writes shared static style values in WheelStyle, PickerConfig
 * and DividerStyle from this dialog's resources and keeps the controller. showPicker shows the
 * dialog, and onCreate then adds the controller's content view to the container. Confirm calls
 * submit on the controller and then dismisses; cancel only dismisses.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import picker.PickerHost;

import pickerview.PickerController;

import pickerstyle.DividerStyle;
import pickerstyle.PickerConfig;
import pickerstyle.WheelStyle;

/**
 * bindPicker() must be called before onCreate, because onCreate adds mPicker.contentView to the container.
 */
public class MwTimePickerDialog extends Dialog implements PickerHost, View.OnClickListener {
    public PickerController mPicker;

    public LinearLayout mContainer;

    public TextView mCancelView;

    public TextView mConfirmView;

    public MwTimePickerDialog(Context context) {
        super(context, 2131952373);
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(2131952386);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override // e4.TimePickerHost
    public void bindPicker(PickerController picker) {
        // These are static fields, so the values apply to every picker that reads them, not only
        // this one.
        WheelStyle.textSizePrimary = 14;
        WheelStyle.textSizeSecondary = 14;
        PickerConfig.enabled = true;
        WheelStyle.textColorPrimary = getContext().getResources().getColor(2131100076);
        WheelStyle.textColorSecondary = getContext().getResources().getColor(2131100087);
        DividerStyle.lineWidth = 1.0F;
        DividerStyle.lineColor = getContext().getResources().getColor(2131099897);
        this.mPicker = picker;
    }

    @Override // e4.TimePickerHost
    public void showPicker() {
        show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // An id other than cancel or confirm returns without dismissing.
        if (id != 2131362021) {
            if (id == 2131362154) {
                // submit runs before dismiss, while the picker view is still attached.
                this.mPicker.submit();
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
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContainer = (LinearLayout) findViewById(2131362168);
        this.mCancelView = (TextView) findViewById(2131362021);
        this.mConfirmView = (TextView) findViewById(2131362154);
        this.mCancelView.setOnClickListener(this);
        this.mConfirmView.setOnClickListener(this);
        // A view can have only one parent, so addView throws if this content view is already
        // attached elsewhere.
        this.mContainer.addView(this.mPicker.contentView);
    }
}
