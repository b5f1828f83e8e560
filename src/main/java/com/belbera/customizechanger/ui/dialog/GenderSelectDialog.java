/*
 * Shows a bottom-anchored dialog for choosing a gender with two radio buttons: mSelectedGender 1
 * checks one button, 2 checks the other, and any other value clears the group. Callers set
 * mSelectedGender and mOriginalGender before creation. onCreate finds the views and calls
 * updateGenderViews, which syncs confirm's enabled state and the checked button, then attaches
 * GenderCheckListener. Both buttons go through onClick, which notifies mSelectListener and then
 * dismisses in every case.
 */
package com.belbera.customizechanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import e4.GenderSelectListener;

import ve.GenderCheckListener;

public class GenderSelectDialog extends Dialog implements View.OnClickListener {
    public TextView mCancelView;
    public TextView mConfirmView;
    public RadioButton mFemaleView;
    public RadioGroup mGenderGroup;
    public RadioButton mMaleView;
    public GenderSelectListener mSelectListener;

    /**
     * -1 means no selection; because mOriginalGender also defaults to -1, confirm starts disabled.
     */
    public int mSelectedGender = -1;

    public int mOriginalGender = -1;

    public GenderSelectDialog(Context context) {
        super(context, 2131952373);
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(2131952386);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public final void updateGenderViews() {
        // Confirm is only possible once the selection differs from the original one.
        this.mConfirmView.setEnabled(this.mOriginalGender != this.mSelectedGender);
        if (this.mSelectedGender == 1) {
            this.mGenderGroup.check(2131362400);
        } else if (this.mSelectedGender == 2) {
            this.mGenderGroup.check(2131362726);
        } else {
            this.mGenderGroup.clearCheck();
        }
        // The listener is attached after the programmatic check or clearCheck, so that change does
        // not reach it. Each call replaces the previous listener with a new one.
        this.mGenderGroup.setOnCheckedChangeListener(new GenderCheckListener(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The cancel id calls onCancel and the confirm id calls onConfirm. A null listener or any
        // other id still falls through to the dismiss below.
        if (id != 2131362021) {
            if (id == 2131362154 && this.mSelectListener != null) {
                this.mSelectListener.onConfirm();
            }
        } else if (this.mSelectListener != null) {
            this.mSelectListener.onCancel();
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.belbera.customizechanger.R.layout.dialog_gender_select);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mCancelView = (TextView) findViewById(2131362021);
        this.mConfirmView = (TextView) findViewById(2131362154);
        this.mGenderGroup = (RadioGroup) findViewById(2131363026);
        this.mFemaleView = (RadioButton) findViewById(2131362726);
        this.mMaleView = (RadioButton) findViewById(2131362400);
        this.mCancelView.setOnClickListener(this);
        this.mConfirmView.setOnClickListener(this);
        updateGenderViews();
    }
}
