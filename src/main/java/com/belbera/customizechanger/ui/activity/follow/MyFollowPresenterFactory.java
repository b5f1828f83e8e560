/*
 * A no-argument function object whose invoke returns a new ObjectRequest. Its single INSTANCE is
 * the lazy initializer in MyFollowActivity.
 */
package com.belbera.customizechanger.ui.activity.follow;

import app.request.ObjectRequest;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MyFollowPresenterFactory extends Lambda implements Function0 {
    public static final MyFollowPresenterFactory INSTANCE = new MyFollowPresenterFactory();

    public MyFollowPresenterFactory() {
        // The arity 0 given to Lambda matches the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ObjectRequest();
    }
}
