/*
 * Shows product details and keeps its presenter in a lazy property, so the same instance is
 * returned every time. createPresenter copies the ProductDetailItemId extra into the presenter,
 * then returns it. After base creation, the status bar's light mode is turned off.
 */
package com.belbera.customizechanger.ui.activity.product;

import android.content.Intent;
import android.os.Bundle;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.product.impl.ProductDetailActivityView;

import kotlin.Lazy;
import kotlin.LazyKt;

import statusbar.StatusBarUtils;

import presenter.ActivityPresenter;

import productdetail.ProductDetailPresenter;

public final class ProductDetailActivity extends BaseActivity<ProductDetailActivityView> {

    public final Lazy presenter$delegate;

    public ProductDetailActivity() {
        this.presenter$delegate = LazyKt.lazy(PresenterProvider.INSTANCE);
    }


    @Override
    public ActivityPresenter createPresenter() {
        ProductDetailPresenter productDetailPresenter = (ProductDetailPresenter) this.presenter$delegate.getValue();
        Intent i = this.getIntent();
        // Each call rewrites productId from the current intent. It uses 0 when the intent or the
        // extra is missing.
        productDetailPresenter.productId = i != null ? i.getLongExtra("ProductDetailItemId", 0L) : 0L;
        return (ProductDetailPresenter) this.presenter$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(getWindow(), false);
    }

}
