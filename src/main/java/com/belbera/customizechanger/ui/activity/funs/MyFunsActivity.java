/*
 * Activity whose presenter is a MyFunsPresenter, built lazily by the shared factory the first time
 * createPresenter reads viewModel.
 */
package com.belbera.customizechanger.ui.activity.funs;

import fans.MyFunsPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;

import base.BaseActivity;

import presenter.ActivityPresenter;

import com.belbera.customizechanger.ui.activity.funs.impl.MyFunsActivityView;

public final class MyFunsActivity extends BaseActivity<MyFunsActivityView> {

    public final Lazy viewModel;

    public MyFunsActivity() {
        viewModel = LazyKt.lazy(MyFunsActivityModelFactory.INSTANCE);
    }


    @Override
    public ActivityPresenter createPresenter() {
        // The cast holds because the factory only returns MyFunsPresenter, and Lazy hands back
        // that same instance on later reads.
        return (MyFunsPresenter) viewModel.getValue();
    }
}
