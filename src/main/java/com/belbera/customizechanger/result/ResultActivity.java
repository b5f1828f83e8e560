/*
 * Result screen activity that pairs ResultActivityView with a ResultPresenter and adds no setup of
 * its own in onInit.
 */
package com.belbera.customizechanger.result;

import android.os.Bundle;

import core.app.shared.base.BaseActivity;
import core.app.shared.result.presenter.ResultPresenter;
import core.mvp.android.arch.presenter.ActivityPresenter;

import com.belbera.customizechanger.result.impl.ResultActivityView;

/**
 * Description：result page
 */

public class ResultActivity extends BaseActivity<ResultActivityView> {

    public ResultPresenter presenter;

    @Override
    public ActivityPresenter getPresenter() {
        // Lazy creation means repeated getPresenter calls share one ResultPresenter instead of
        // replacing it.
        if (presenter == null) {
            presenter = new ResultPresenter();
        }
        return presenter;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
    }
}
