/*
 * Ties the follow screen's view class to an ObjectRequest presenter. The presenter is built by the
 * shared factory on the first getPresenter call and reused after that.
 */
package com.belbera.customizechanger.ui.activity.follow;

import com.belbera.customizechanger.ui.activity.follow.impl.MyFollowActivityView;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.mvp.MvpView;

import app.permission.PermissionActivity;

import app.request.ObjectRequest;


public final class MyFollowActivity extends PermissionActivity<MyFollowActivityView> {

    public static final int defaultCode = 0;

    /**
     * Kotlin's lazy runs the factory only once per activity, so every getPresenter call returns
     * the same instance.
     */
    public final Lazy presenterLazy =
            LazyKt.lazy(MyFollowPresenterFactory.INSTANCE);

    @Override
    public final MvpView getPresenter() {
        return (ObjectRequest) presenterLazy.getValue();
    }
}
