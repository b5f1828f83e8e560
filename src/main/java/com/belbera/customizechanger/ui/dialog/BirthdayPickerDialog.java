/*
 * Bottom-anchored, full-width dialog that hosts a PickerController's content view between a
 * confirm button and a cancel button. bindPicker writes text sizes, colours and divider style into
 * static fields and stores the controller. onCreate runs on the first show, builds the layout and
 * adds the controller's view. Confirm calls submit and cancel calls onCancel on the controller,
 * and each is followed by dismiss.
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
 * Full-width picker at the bottom of the screen. bindPicker must run before show, because
 * onCreate adds callback.contentView and both buttons call the callback.
 */
public class BirthdayPickerDialog extends Dialog implements PickerHost, View.OnClickListener {

    public LinearLayout container;

    public TextView confirmButton;

    public TextView cancelButton;

    public PickerController callback;

    public BirthdayPickerDialog(Context context) {
        super(context, 2131952373);
        // An outside tap closes the dialog without calling the controller's onCancel; only the
        // cancel button does that.
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(2131952386);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void bindPicker(PickerController callback) {
        // These are static fields, so this style applies to every picker that reads them after
        // this call, not only to this dialog.
        WheelStyle.textSizePrimary = 14;
        WheelStyle.textSizeSecondary = 14;
        PickerConfig.enabled = true;
        WheelStyle.textColorPrimary = this.getContext().getResources().getColor(2131100076);
        WheelStyle.textColorSecondary = this.getContext().getResources().getColor(2131100087);

        DividerStyle.lineWidth = 1.0f;
        DividerStyle.lineColor = this.getContext().getResources().getColor(2131099897);

        this.callback = callback;
    }

    @Override
    public void showPicker() {
        this.show();
    }

    @Override
    public void onClick(View v) {
        // Matches the confirm and cancel ids wired in onCreate, and ignores any other view id.
        switch (v.getId()) {
            case 2131362154:
                callback.onCancel();
                dismiss();
                break;
            case 2131362021:
                callback.submit();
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
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        container = findViewById(2131362168);
        confirmButton = findViewById(2131362021);
        cancelButton = findViewById(2131362154);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Adding a view that already has a parent throws, so the controller's content view must
        // not be attached anywhere else.
        container.addView(callback.contentView);
    }
}
