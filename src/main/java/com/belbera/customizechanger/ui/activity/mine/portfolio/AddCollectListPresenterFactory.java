/*
 * Supplies a new AddCollectListPresenter each time invoke runs; the shared INSTANCE is handed to
 * LazyKt.lazy, which calls it once per activity instance.
 */
package com.belbera.customizechanger.ui.activity.mine.portfolio;

import collectpresenter.AddCollectListPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddCollectListPresenterFactory extends Lambda implements Function0 {
    public static final AddCollectListPresenterFactory INSTANCE = new AddCollectListPresenterFactory();

    public AddCollectListPresenterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new AddCollectListPresenter();
    }
}
