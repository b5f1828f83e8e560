/*
 * Zero-argument Kotlin function object that creates a new IncomeActivityPresenter on each invoke;
 * IncomeActivity passes its single INSTANCE to LazyKt.lazy for deferred creation.
 */
package com.belbera.customizechanger.ui.activity.income;

import income.IncomeActivityPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class IncomeActivityModelFactory extends Lambda implements Function0 {

    public static final IncomeActivityModelFactory INSTANCE = new IncomeActivityModelFactory();

    @Override
    public Object invoke() {
        return new IncomeActivityPresenter();
    }

    public IncomeActivityModelFactory() {
        super(0);
    }
}
