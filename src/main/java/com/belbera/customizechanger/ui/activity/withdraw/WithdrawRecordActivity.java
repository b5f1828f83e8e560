/*
 * Activity for the withdrawal record screen. Its presenter is built on first access through
 * PresenterFactory and cached by Lazy, so every createPresenter call returns that same instance.
 */
package com.belbera.customizechanger.ui.activity.withdraw;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.withdraw.impl.WithdrawRecordActivityView;

import kotlin.Lazy;
import kotlin.LazyKt;

import te.WithdrawRecordPresenter;

import presenter.ActivityPresenter;

public final class WithdrawRecordActivity extends BaseActivity<WithdrawRecordActivityView> {

    public final Lazy presenter = LazyKt.lazy(PresenterFactory.INSTANCE);

    @Override
    public ActivityPresenter createPresenter() {
        return (WithdrawRecordPresenter) this.presenter.getValue();
    }
}
