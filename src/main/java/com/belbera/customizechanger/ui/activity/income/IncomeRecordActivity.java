package com.belbera.customizechanger.ui.activity.income;

import hm.c_2;
import hm.d_2;

import base.BaseActivity;

import presenter.ActivityPresenter;

import com.belbera.customizechanger.ui.activity.income.impl.IncomeRecordActivityView;

import income.IncomeRecordPresenter;

public final class IncomeRecordActivity extends BaseActivity<IncomeRecordActivityView> {

    public final c_2 viewModel;

    public IncomeRecordActivity() {
        viewModel = d_2.b(IncomeRecordActivityModelFactory.INSTANCE);
    }

    @Override
    public ActivityPresenter createPresenter() {
        // The cast holds because IncomeRecordActivityModelFactory.c() always returns an
        // IncomeRecordPresenter.
        return (IncomeRecordPresenter) viewModel.getValue();
    }

}
