/*
 * A no-argument function object whose invoke returns a new PlainObjectBase. Its INSTANCE is the
 * initializer of BrowseHistoryActivity's lazy presenter.
 */
package com.belbera.customizechanger.ui.activity.history;

import app.base2.PlainObjectBase;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BrowseHistoryPresenterFactory extends Lambda implements Function0 {

    public static final BrowseHistoryPresenterFactory INSTANCE = new BrowseHistoryPresenterFactory();

    public BrowseHistoryPresenterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PlainObjectBase();
    }
}
