package com.belbera.customizechanger.ui.activity.funs;

import fans.MyFunsPresenter;

import rm.a_2;

import sm.i_2;

public final class MyFunsActivityModelFactory extends i_2 implements a_2 {

    /**
     * Shared and stateless; each c() call builds a new MyFunsPresenter.
     */
    public static final MyFunsActivityModelFactory INSTANCE = new MyFunsActivityModelFactory();

    @Override
    public Object c() {
        return new MyFunsPresenter();
    }

    public MyFunsActivityModelFactory() {
        super(0);
    }
}
