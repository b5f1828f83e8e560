/*
 * Zero-argument Kotlin function used as the lazy initializer in SearchActivity. Every invoke
 * builds a fresh SearchPresenter, so the Lazy wrapper is what limits it to one.
 */
package com.belbera.customizechanger.ui.activity.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import searchpresenter.SearchPresenter;

public final class SearchPresenterFactory extends Lambda<SearchPresenter> implements Function0<SearchPresenter> {

    public static final SearchPresenterFactory INSTANCE = new SearchPresenterFactory();

    public SearchPresenterFactory() {
        // Arity 0 matches the Function0 contract.
        super(0);
    }

    @Override
    public SearchPresenter invoke() {
        return new SearchPresenter();
    }
}
