/*
 * Activity for the cheer rank screen. BaseActivity asks it for a presenter and a view class. It
 * supplies one CheerRankPresenter that is built on first use, and a view class chosen by device
 * type.
 */
package com.belbera.customizechanger.ui.activity.cheerrank;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.cheerrank.impl.CheerRankActivityView;
import com.belbera.customizechanger.ui.activity.cheerrank.impl.TableCheerRankActivityView;

import kotlin.Lazy;
import kotlin.LazyKt;

import presenter.ActivityPresenter;

import rankpresenter.CheerRankPresenter;

import util.ActivityUtils;

public final class CheerRankActivity extends BaseActivity<CheerRankActivityView> {
    /**
     * The Lazy runs the factory singleton once per activity instance, so repeated createPresenter
     * calls return the same presenter.
     */
    public final Lazy presenterLazy = LazyKt.lazy(CheerRankPresenterFactory.INSTANCE);

    @Override
    public ActivityPresenter createPresenter() {
        return (CheerRankPresenter) presenterLazy.getValue();
    }

    // Tablets get their own view variant.
    @Override
    public Class<?> getViewClass() {
        return ActivityUtils.isTablet(this) ? TableCheerRankActivityView.class : CheerRankActivityView.class;
    }
}
