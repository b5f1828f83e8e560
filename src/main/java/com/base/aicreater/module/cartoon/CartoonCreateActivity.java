/*
 * Hosts the cartoon result screen as a BasePageActivity with CartoonCreateView as its view. It
 * creates its CartoonCreatePresenter on the first getPresenter call and returns that same instance
 * afterwards.
 */
package com.base.aicreater.module.cartoon;

import cartoon.CartoonCreatePresenter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ui.mvp.MvpView;

import app.base.page.BasePageActivity;

public final class CartoonCreateActivity extends BasePageActivity<CartoonCreateView> {
    public static final int DEFAULT_FLAG;
    public CartoonCreatePresenter presenter6;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final MvpView getPresenter() {
        if (this.presenter6 == null) {
            this.presenter6 = new CartoonCreatePresenter();
            Unit unit = Unit.INSTANCE;
        }
        CartoonCreatePresenter presenter = this.presenter6;
        Intrinsics.checkNotNull(presenter);
        return presenter;
    }
}
