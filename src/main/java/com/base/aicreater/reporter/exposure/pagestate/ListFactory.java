/*
 * Supplies a new empty ArrayList each time it is invoked, as the lazy initializer for
 * PageLifeCycleHolder's listener list.
 */
package com.base.aicreater.reporter.exposure.pagestate;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Creates the empty listener list for the lazy holder.
 */
public final class ListFactory extends Lambda implements Function0 {
    /**
     * The one shared instance holds no state, and each invoke still returns a separate list.
     */
    public static final ListFactory INSTANCE = new ListFactory();

    public ListFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArrayList<>();
    }
}
