package com.belbera.customizechanger.ui.activity.income;

import android.content.Context;
import android.content.Intent;

import hm.c_2;
import hm.d_2;

import income.IncomeActivityPresenter;

import base.BaseActivity;

import presenter.ActivityPresenter;

import com.belbera.customizechanger.ui.activity.income.impl.IncomeActivityView;

public final class IncomeActivity extends BaseActivity<IncomeActivityView> {

    public final c_2 viewModel;

    public IncomeActivity() {
        // Holds the presenter produced by IncomeActivityModelFactory.
        this.viewModel = d_2.b(IncomeActivityModelFactory.INSTANCE);
    }

    @Override
    public ActivityPresenter createPresenter() {
        return (IncomeActivityPresenter) viewModel.getValue();
    }

    /**
     * Starts the screen with no extras, flags or options bundle.
     */
    public static final void start(Context context) {
        Intent intent = new Intent(context, IncomeActivity.class);
        Object ignored = t.b_2.a;
        context.startActivity(intent, null);
    }

}
