/*
 * A zero-argument Kotlin function object that returns a new MyFunsPresenterImpl on each invoke.
 * The shared INSTANCE feeds LazyKt.lazy.
 */
package com.belbera.customizechanger.ui.fragment.funs;

import funspresenter.MyFunsPresenterImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MyFunsPresenterFactory
    extends Lambda
    implements Function0 {

    public static final MyFunsPresenterFactory INSTANCE =
        new MyFunsPresenterFactory();

    public MyFunsPresenterFactory() {
        // The 0 passed to Lambda is the function's arity.
        super(0);
    }

    @Override
    public Object invoke() {
        return new MyFunsPresenterImpl();
    }
}
