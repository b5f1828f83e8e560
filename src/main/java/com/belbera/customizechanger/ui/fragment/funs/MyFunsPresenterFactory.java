package com.belbera.customizechanger.ui.fragment.funs;

import funspresenter.MyFunsPresenterImpl;

import rm.a_2;

import sm.i_2;

/**
 * One shared instance; every c() call returns a fresh MyFunsPresenterImpl.
 */
public final class MyFunsPresenterFactory
    extends i_2
    implements a_2 {

    public static final MyFunsPresenterFactory INSTANCE =
        new MyFunsPresenterFactory();

    public MyFunsPresenterFactory() {
        super(0);
    }

    @Override
    public Object c() {
        return new MyFunsPresenterImpl();
    }
}
