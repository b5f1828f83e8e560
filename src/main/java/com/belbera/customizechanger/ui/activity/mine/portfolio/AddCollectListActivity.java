/*
 * Wires the activity to its presenter and its view class. The presenter comes from a lazy holder
 * fed by AddCollectListPresenterFactory. The view is TableAddCollectListActivityView when
 * ActivityUtils.isTablet reports true for this activity, and AddCollectListActivityView otherwise.
 */
package com.belbera.customizechanger.ui.activity.mine.portfolio;

import base.BaseActivity;

import collectpresenter.AddCollectListPresenter;

import com.belbera.customizechanger.ui.activity.mine.portfolio.impl.AddCollectListActivityView;
import com.belbera.customizechanger.ui.activity.mine.portfolio.impl.TableAddCollectListActivityView;

import kotlin.Lazy;
import kotlin.LazyKt;

import presenter.ActivityPresenter;

import util.ActivityUtils;

public final class AddCollectListActivity extends BaseActivity<AddCollectListActivityView> {
    public final Lazy presenterLazy;

    public AddCollectListActivity() {
        Lazy lazy;
        lazy = LazyKt.lazy(AddCollectListPresenterFactory.INSTANCE);
        this.presenterLazy = lazy;
    }

    @Override
    public ActivityPresenter createPresenter() {
        // Repeated calls return the same presenter, because the Kotlin lazy holder invokes the
        // factory only on first access.
        return (AddCollectListPresenter) presenterLazy.getValue();
    }

    @Override
    public Class<?> getViewClass() {
        return ActivityUtils.isTablet(this) ? TableAddCollectListActivityView.class : AddCollectListActivityView.class;
    }
}
