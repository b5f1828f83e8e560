package com.belbera.customizechanger.ui.activity.withdraw.impl;

import rm.a_2;

import se.WithdrawRecordAdapter;

import sm.i_2;

/**
 * One shared instance with no fields. Each c() call returns a new WithdrawRecordAdapter.
 */
public final class AdapterFactory extends i_2 implements a_2 {
    public static final AdapterFactory INSTANCE;

    public AdapterFactory() {
        super(0);
    }

    static {
        AdapterFactory adapterFactory = new AdapterFactory();
        INSTANCE = adapterFactory;
    }

    @Override
    public Object c() {
        return new WithdrawRecordAdapter();
    }
}
