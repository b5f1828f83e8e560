/*
 * Zero-argument Kotlin function object, kept as one shared INSTANCE, that returns a new
 * WithdrawRecordPresenter on each invoke, so it can serve as a lazy initializer.
 */
package com.belbera.customizechanger.ui.activity.withdraw;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import te.WithdrawRecordPresenter;

public final class PresenterFactory extends Lambda implements Function0 {
    public static final PresenterFactory INSTANCE;

    public PresenterFactory() {
        super(0);
    }

    static {
        PresenterFactory presenterFactory = new PresenterFactory();
        INSTANCE = presenterFactory;
    }

    @Override
    public Object invoke() {
        return new WithdrawRecordPresenter();
    }
}
