package com.belbera.customizechanger.ui.activity.history;

import app.base2.PlainObjectBase;

import ro.a_2;

import app.reflect2.k_2;

/**
 * Returns a new PlainObjectBase on each invoke, the type BrowseHistoryActivity casts to.
 */
public final class BrowseHistoryPresenterFactory extends k_2 implements a_2 {

    public static final BrowseHistoryPresenterFactory INSTANCE = new BrowseHistoryPresenterFactory();

    public BrowseHistoryPresenterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PlainObjectBase();
    }
}
