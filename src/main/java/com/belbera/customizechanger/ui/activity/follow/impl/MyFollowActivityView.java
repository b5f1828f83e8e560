package com.belbera.customizechanger.ui.activity.follow.impl;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.widget.MWToolbar;

import go.k_2;

import ro.a_2;

import app.reflect2.i_2;

import ui.PresenterActivity;

public final class MyFollowActivityView extends PresenterActivity<Object> {

    /**
     * findViewById runs inside invoke, so reading this before the layout is inflated yields null.
     */
    public final k_2 toolbar = i_2.g(new a_2() {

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
    public final void setupViews() {
        ((MWToolbar) toolbar.getValue()).setBackButtonVisible(true);
        ((MWToolbar) toolbar.getValue()).setTitle(2131886477);
    }

}
