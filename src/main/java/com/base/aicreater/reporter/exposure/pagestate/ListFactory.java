package com.base.aicreater.reporter.exposure.pagestate;

import java.util.ArrayList;

import ro.a_2;

import app.reflect2.k_2;

/**
 * Creates the empty listener list for the lazy holder.
 */
public final class ListFactory extends k_2 implements a_2 {
    public static final ListFactory INSTANCE = new ListFactory();

    public ListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList<>();
    }
}
