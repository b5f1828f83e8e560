package com.belbera.customizechanger.ui.activity.withdraw;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.withdraw.impl.WithdrawRecordActivityView;

import hm.c_2;
import hm.d_2;

import te.WithdrawRecordPresenter;

import w8.BasePresenter;

/**
 * createPresenter returns the WithdrawRecordPresenter held by the presenter field, which
 * PresenterFactory builds.
 */
public final class WithdrawRecordActivity extends BaseActivity<WithdrawRecordActivityView> {

    public final c_2 presenter = d_2.b(PresenterFactory.INSTANCE);

    @Override
    public BasePresenter createPresenter() {
        return (WithdrawRecordPresenter) this.presenter.getValue();
    }
}
