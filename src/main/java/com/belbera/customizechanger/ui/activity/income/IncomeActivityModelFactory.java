package com.belbera.customizechanger.ui.activity.income;

import income.IncomeActivityPresenter;

import rm.a_2;

import sm.i_2;

public final class IncomeActivityModelFactory extends i_2 implements a_2 {

    /**
     * Shared and stateless; each c() call builds a new IncomeActivityPresenter.
     */
    public static final IncomeActivityModelFactory INSTANCE = new IncomeActivityModelFactory();

    @Override
    public Object c() {
        return new IncomeActivityPresenter();
    }

    public IncomeActivityModelFactory() {
        super(0);
    }
}
