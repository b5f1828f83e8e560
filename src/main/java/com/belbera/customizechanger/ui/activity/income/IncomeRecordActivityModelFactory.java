package com.belbera.customizechanger.ui.activity.income;

import income.IncomeRecordPresenter;

import rm.a_2;

import sm.i_2;

public final class IncomeRecordActivityModelFactory extends i_2 implements a_2 {

    /**
     * Shared and stateless; each c() call builds a new IncomeRecordPresenter.
     */
    public static final IncomeRecordActivityModelFactory INSTANCE = new IncomeRecordActivityModelFactory();

    @Override
    public Object c() {
        return new IncomeRecordPresenter();
    }

    public IncomeRecordActivityModelFactory() {
        super(0);
    }
}
