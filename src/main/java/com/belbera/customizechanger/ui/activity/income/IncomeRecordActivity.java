/*
 * Activity for the income-record screen whose IncomeRecordPresenter is created lazily by the
 * shared factory when createPresenter first reads viewModel.
 */
package com.belbera.customizechanger.ui.activity.income;

import kotlin.Lazy;
import kotlin.LazyKt;

import base.BaseActivity;

import presenter.ActivityPresenter;

import com.belbera.customizechanger.ui.activity.income.impl.IncomeRecordActivityView;

import income.IncomeRecordPresenter;

public final class IncomeRecordActivity extends BaseActivity<IncomeRecordActivityView> {

    public final Lazy viewModel;

    public IncomeRecordActivity() {
        viewModel = LazyKt.lazy(IncomeRecordActivityModelFactory.INSTANCE);
    }

    @Override
    public ActivityPresenter createPresenter() {
        // The cast holds because the factory only returns IncomeRecordPresenter; later reads
        // return the same instance.
        return (IncomeRecordPresenter) viewModel.getValue();
    }

}
