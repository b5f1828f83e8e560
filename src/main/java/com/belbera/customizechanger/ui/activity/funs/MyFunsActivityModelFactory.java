/*
 * Zero-argument Kotlin function object that creates a fresh MyFunsPresenter on each invoke;
 * MyFunsActivity passes its single INSTANCE to LazyKt.lazy to defer that creation.
 */
package com.belbera.customizechanger.ui.activity.funs;

import fans.MyFunsPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MyFunsActivityModelFactory extends Lambda implements Function0 {

    public static final MyFunsActivityModelFactory INSTANCE = new MyFunsActivityModelFactory();

    @Override
    public Object invoke() {
        return new MyFunsPresenter();
    }

    public MyFunsActivityModelFactory() {
        super(0);
    }
}
