package com.belbera.customizechanger.ui.activity.funs;

import fans.MyFunsPresenter;

import hm.c_2;
import hm.d_2;

import base.BaseActivity;

import presenter.ActivityPresenter;

import com.belbera.customizechanger.ui.activity.funs.impl.MyFunsActivityView;

public final class MyFunsActivity extends BaseActivity<MyFunsActivityView> {

    /**
     * Holds the presenter produced by MyFunsActivityModelFactory.
     */
    public final c_2 viewModel;

    public MyFunsActivity() {
        viewModel = d_2.b(MyFunsActivityModelFactory.INSTANCE);
    }


    @Override
    public ActivityPresenter createPresenter() {
        // The cast holds because the factory's c() always returns a MyFunsPresenter.
        return (MyFunsPresenter) viewModel.getValue();
    }
}
