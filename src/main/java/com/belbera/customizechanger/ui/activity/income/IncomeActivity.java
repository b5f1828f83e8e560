/*
 * Activity for the income screen. Its presenter is an IncomeActivityPresenter created lazily by
 * the shared factory on the first createPresenter call. The static start method opens the screen
 * from any Context.
 */
package com.belbera.customizechanger.ui.activity.income;

import android.content.Context;
import android.content.Intent;

import kotlin.Lazy;
import kotlin.LazyKt;

import income.IncomeActivityPresenter;

import base.BaseActivity;

import presenter.ActivityPresenter;

import com.belbera.customizechanger.ui.activity.income.impl.IncomeActivityView;

public final class IncomeActivity extends BaseActivity<IncomeActivityView> {

    public final Lazy viewModel;

    public IncomeActivity() {
        this.viewModel = LazyKt.lazy(IncomeActivityModelFactory.INSTANCE);
    }

    @Override
    public ActivityPresenter createPresenter() {
        return (IncomeActivityPresenter) viewModel.getValue();
    }

    public static final void start(Context context) {
        Intent intent = new Intent(context, IncomeActivity.class);
        // The intent names only the target class, so no extras are sent, and the options bundle is
        // null.
        context.startActivity(intent, null);
    }

}
