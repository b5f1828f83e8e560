/*
 * Activity for the creator cheer rank screen. It works like the plain cheer rank activity: it
 * returns one lazily built CreatorCheerRankPresenter, and on tablets it picks the tablet view
 * class.
 */
package com.belbera.customizechanger.ui.activity.cheerrank;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.cheerrank.impl.CreatorCheerRankActivityView;
import com.belbera.customizechanger.ui.activity.cheerrank.impl.TableCreatorCheerRankActivityView;

import kotlin.Lazy;
import kotlin.LazyKt;

import presenter.ActivityPresenter;

import rankpresenter.CreatorCheerRankPresenter;

import util.ActivityUtils;

public final class CreatorCheerRankActivity extends BaseActivity<CreatorCheerRankActivityView> {
    public static final int DEFAULT_TYPE = 0;
    /**
     * The Lazy calls the factory only on the first getValue, so every createPresenter call on this
     * activity returns the same presenter instance.
     */
    public final Lazy presenterLazy = LazyKt.lazy(CreatorCheerRankPresenterFactory.INSTANCE);

    @Override
    public ActivityPresenter createPresenter() {
        return (CreatorCheerRankPresenter) presenterLazy.getValue();
    }

    // Tablets get their own view variant.
    @Override
    public Class<?> getViewClass() {
        return ActivityUtils.isTablet(this) ? TableCreatorCheerRankActivityView.class : CreatorCheerRankActivityView.class;
    }
}
