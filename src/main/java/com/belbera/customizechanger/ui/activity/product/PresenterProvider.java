/*
 * Creates a new ProductDetailPresenter on each invoke. ProductDetailActivity passes the shared
 * INSTANCE to a lazy property, so one presenter exists per activity.
 */
package com.belbera.customizechanger.ui.activity.product;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import productdetail.ProductDetailPresenter;

public final class PresenterProvider extends Lambda implements Function0 {
    public static final PresenterProvider INSTANCE = new PresenterProvider();

    public PresenterProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ProductDetailPresenter();
    }
}
