/*
 * Zero-argument Kotlin function object that creates a new IncomeRecordPresenter on each invoke;
 * IncomeRecordActivity passes its single INSTANCE to LazyKt.lazy so creation is deferred.
 */
package com.belbera.customizechanger.ui.activity.income;

import income.IncomeRecordPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class IncomeRecordActivityModelFactory extends Lambda implements Function0 {

    public static final IncomeRecordActivityModelFactory INSTANCE = new IncomeRecordActivityModelFactory();

    @Override
    public Object invoke() {
        return new IncomeRecordPresenter();
    }

    public IncomeRecordActivityModelFactory() {
        super(0);
    }
}
