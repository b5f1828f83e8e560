/*
 * Binds the receiving-account form (name, phone, confirm button) to an IBindRecAccPresenter.
 * setupViews asks the presenter to load the account, fills the fields from its saved name and
 * phone, and then attaches the click listener and text watchers. onConfirmClick validates the
 * input and either submits it through bindAccount or, when nothing changed, finishes the activity.
 * The activity reads mEtName, mEtPhoneNum, presenter and confirmDialog directly for its Back
 * handling.
 */
package com.belbera.customizechanger.ui.activity.profit.impl;

import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import contract.IBindRecAccPresenter;

import butterknife.BindView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.dialog.ConfirmDialog;
import com.belbera.customizechanger.widget.MWToolbar;

import utils.PhoneValidator;
import app.common.ToastUtil;

import k4.ReloadClickListener;

import mvp.BaseMvpView;

import profit.NameTextWatcher;
import profit.PhoneTextWatcher;

public class BindRecAccActivityView
    extends BaseMvpView<IBindRecAccPresenter> {

    /* Dynamic View */
    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;
    @BindView(R.id.et_name)
    public AppCompatEditText mEtName;
    @BindView(R.id.et_phone_num)
    public AppCompatEditText mEtPhoneNum;
    @BindView(R.id.bt_confirm)
    public AppCompatButton mBtConfirm;
    @BindView(R.id.iv_decorate)
    public AppCompatImageView mIvDecorate;

    /* Dialogs */
    public ConfirmDialog confirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_recieve_account;
    }

    @Override
    public void setupViews() {
        // reload the latest account.
        presenter.loadAccount();

        // set styles
        mToolbar.setBackButtonVisible(true);
        mToolbar.setTitle(activity.getString(R.string.maintab_mine_bind_account_title));

        // Cached Values
        mEtName.setText(presenter.getSavedName());
        mEtPhoneNum.setText(presenter.getSavedPhone());
        // Saved values are shown bold; an empty saved value leaves the default typeface.
        if (!TextUtils.isEmpty(presenter.getSavedName()))
            mEtName.setTypeface(null, Typeface.BOLD);
        if (!TextUtils.isEmpty(presenter.getSavedPhone()))
            mEtPhoneNum.setTypeface(null, Typeface.BOLD);

        // set listener
        mBtConfirm.setOnClickListener(new ReloadClickListener(this));
        mEtName.addTextChangedListener(new NameTextWatcher(this));
        mEtPhoneNum.addTextChangedListener(new PhoneTextWatcher(this));
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: empty name,
     * empty phone, then phone format. For example, name "A" with an empty phone shows only the
     * phone-empty message.
     */
    public final void onConfirmClick() {
        boolean validData = true;
        String name = mEtName.getText().toString().trim();
        String phone = mEtPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast(
                activity.getString(R.string.mwb_msg_not_empty_account_name));
            validData = false;
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(
                activity.getString(R.string.mwb_msg_not_empty_account_phone));
            validData = false;
            // check input formats
        } else if (!PhoneValidator.isValid(mEtPhoneNum.getText().toString())) {
            ToastUtil.showToast(R.string.mwb_app_error_phone_invalid);
            validData = false;
        }
        if (!validData) return;
        // post
        name = mEtName.getText().toString();
        phone = mEtPhoneNum.getText().toString();
        // pass check.
        if (presenter.hasChanges(name, phone)) {
            presenter.bindAccount(name, phone);
        } else {
            activity.finish();
        }
    }

}
