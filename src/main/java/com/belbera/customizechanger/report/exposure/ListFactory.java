/*
 * Supplies, as a no-argument function, a fresh empty ArrayList of PageLifeCycleListener on each
 * call; PageLifeCycleHolder uses its single instance to build its listener list lazily.
 */
package com.belbera.customizechanger.report.exposure;

import java.util.ArrayList;

import rm.Function0;
import sm.Lambda;
import z8.PageLifeCycleListener;

public final class ListFactory extends Lambda implements Function0<ArrayList<PageLifeCycleListener>> {
    public static final ListFactory INSTANCE = new ListFactory();

    public ListFactory() {
        super(0);
    }

    @Override // rm.Function0
    public final ArrayList<PageLifeCycleListener> invoke() {
        return new ArrayList<>();
    }
}
