/*
 * Fragment for the preference info step: it creates its presenter once and picks a tablet or phone
 * view class from the current context.
 */
package com.belbera.customizechanger.ui.fragment.perfect;

import android.content.Context;

import base.BaseFragment;

import com.belbera.customizechanger.ui.fragment.perfect.impl.PreferenceInfoView;
import com.belbera.customizechanger.ui.fragment.perfect.impl.TablePreferenceInfoView;

import preference.PreferenceInfoPresenter;

import presenter.ActivityPresenter;

import util.ActivityUtils;

public final class PreferenceInfoFrag extends BaseFragment<PreferenceInfoView> {

    public PreferenceInfoPresenter infoPresenter;

    @Override
    public ActivityPresenter createPresenter() {
        // Repeated calls return the same presenter instead of building a new one.
        if (infoPresenter != null) {
            return infoPresenter;
        }
        infoPresenter = new PreferenceInfoPresenter();
        return infoPresenter;
    }

    @Override
    public Class<?> getViewClass() {
        Context context = getContext();
        // With no attached context the phone view is chosen.
        boolean isTablet = context != null && ActivityUtils.isTablet(context);
        return isTablet ? TablePreferenceInfoView.class : PreferenceInfoView.class;
    }
}
