package com.belbera.customizechanger.ui.activity.follow;

import app.request.ObjectRequest;

import ro.a_2;

import app.reflect2.k_2;

/**
 * Supplies MyFollowActivity's presenter. Each invoke call builds a new ObjectRequest, so the
 * shared INSTANCE holds no state.
 */
public final class MyFollowPresenterFactory extends k_2 implements a_2 {
    public static final MyFollowPresenterFactory INSTANCE = new MyFollowPresenterFactory();

    public MyFollowPresenterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ObjectRequest();
    }
}
