/*
 * Shared zero-argument function object whose invoke builds a new WithdrawRecordAdapter each time.
 * A Lazy that uses it calls it once and caches the result.
 */
package com.belbera.customizechanger.ui.activity.withdraw.impl;

import kotlin.jvm.functions.Function0;

import se.WithdrawRecordAdapter;

import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE;

    public AdapterFactory() {
        super(0);
    }

    static {
        AdapterFactory adapterFactory = new AdapterFactory();
        INSTANCE = adapterFactory;
    }

    @Override
    public Object invoke() {
        return new WithdrawRecordAdapter();
    }
}
