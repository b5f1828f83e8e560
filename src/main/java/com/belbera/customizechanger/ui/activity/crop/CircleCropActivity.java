/*
 * Declares the circular crop screen, pairing CircleCropPresenter with a view class picked per
 * device.
 */
package com.belbera.customizechanger.ui.activity.crop;

import base.BaseActivity;

import com.belbera.customizechanger.ui.activity.crop.impl.CircleCropView;
import com.belbera.customizechanger.ui.activity.crop.impl.TableCircleCropView;

import util.ActivityUtils;

import ua.CircleCropPresenter;

import presenter.ActivityPresenter;

public final class CircleCropActivity extends BaseActivity<CircleCropView> {
    @Override
    public ActivityPresenter createPresenter() {
        return new CircleCropPresenter();
    }

    /**
     * TableCircleCropView is returned on tablets and CircleCropView otherwise. Both are
     * CircleCropView types, which matches the activity's type parameter.
     */
    @Override
    public Class<?> getViewClass() {
        // Tablets get their own view
        return ActivityUtils.isTablet(this) ? TableCircleCropView.class : CircleCropView.class;
    }
}
