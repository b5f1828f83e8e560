package com.belbera.customizechanger.ui.activity.follow;

import com.belbera.customizechanger.ui.activity.follow.impl.MyFollowActivityView;

import go.k_2;

import app.ui.mvp.MvpView;

import app.permission.PermissionActivity;

import app.request.ObjectRequest;

import app.reflect2.i_2;

public final class MyFollowActivity extends PermissionActivity<MyFollowActivityView> {

    public static final int defaultCode = 0;

    /**
     * getPresenter casts the value held here to ObjectRequest, which is the type
     * MyFollowPresenterFactory.invoke returns.
     */
    public final k_2 presenterLazy =
            i_2.g(MyFollowPresenterFactory.INSTANCE);

    @Override
    public final MvpView getPresenter() {
        return (ObjectRequest) presenterLazy.getValue();
    }
}
