/*
 * Activity page whose presenter is a BabyMakePresenter, created on the first getPresenter call and
 * reused on later calls.
 */
package com.base.aicreater.module.baby;

import app.baby.prediction.BabyMakePresenter;
import app.ui.mvp.MvpView;
import app.base.page.BasePageActivity;

import com.base.aicreater.module.baby.impl.BabyMakeView;

public final class BabyMakeActivity extends BasePageActivity<BabyMakeView> {

    public static final int DEFAULT_INDEX = 0;
    public BabyMakePresenter viewModel;

    @Override
    public final MvpView getPresenter() {
        BabyMakePresenter m = viewModel;
        if (m == null) {
            m = new BabyMakePresenter();
            viewModel = m;
        }

        return m;
    }
}
