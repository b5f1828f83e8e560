package com.belbera.customizechanger.ui.activity.withdraw;

import rm.a_2;

import sm.i_2;

import te.WithdrawRecordPresenter;

/**
 * One shared instance. Each c() call creates a new WithdrawRecordPresenter.
 */
public final class PresenterFactory extends i_2 implements a_2 {
    public static final PresenterFactory INSTANCE;

    public PresenterFactory() {
        super(0);
    }

    static {
        PresenterFactory presenterFactory = new PresenterFactory();
        INSTANCE = presenterFactory;
    }

    @Override
    public Object c() {
        return new WithdrawRecordPresenter();
    }
}
