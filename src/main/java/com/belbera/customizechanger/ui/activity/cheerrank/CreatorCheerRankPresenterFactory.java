/*
 * Zero-argument function that returns a new CreatorCheerRankPresenter on each invoke.
 * CreatorCheerRankActivity hands it to a Lazy, which calls it once per activity.
 */
package com.belbera.customizechanger.ui.activity.cheerrank;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import rankpresenter.CreatorCheerRankPresenter;

public final class CreatorCheerRankPresenterFactory extends Lambda implements Function0 {
    public static final CreatorCheerRankPresenterFactory INSTANCE = new CreatorCheerRankPresenterFactory();

    public CreatorCheerRankPresenterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new CreatorCheerRankPresenter();
    }
}
