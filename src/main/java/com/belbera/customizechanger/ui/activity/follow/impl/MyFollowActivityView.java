/*
 * Sets up the follow screen's toolbar. The toolbar is looked up once, on first use, and initView
 * shows its back button and sets its title.
 */
package com.belbera.customizechanger.ui.activity.follow.impl;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;


import ui.PresenterActivity;

public final class MyFollowActivityView extends PresenterActivity<app.ui.mvp.MvpView> {

    /**
     * findViewById runs only at the first getValue, which here is in initView, so the activity
     * must hold the inflated layout by then.
     */
    public final Lazy toolbar = LazyKt.lazy(new Function0<MWToolbar>() {

        @Override
        public MWToolbar invoke() {
            return activity.findViewById(R.id.toolbar);
        }
    });


    @Override
    public final int getLayoutId() {
        return 2131558458;
    }

    @Override
    public final void initView() {
        ((MWToolbar) toolbar.getValue()).setBackButtonVisible(true);
        ((MWToolbar) toolbar.getValue()).setTitle(2131886477);
    }

}
