package com.obrora.pay_wx.fragment;

import com.obrora.pay_wx.fragment.impl.TableUnitedVipFragmentView;
import com.obrora.pay_wx.fragment.impl.UnitedVipFragmentView;

import base.BaseFragment;
import presenter.ActivityPresenter;
import presenter.UnitedVipPresenter;
import util.ActivityUtils;

/** Host of the united VIP page; its view is the tablet one where the window is a tablet's. */
public final class UnitedVipFragment extends BaseFragment<UnitedVipFragmentView> {

    @Override
    public Class<?> getViewClass() {
        return ActivityUtils.isTablet(requireContext()) ? TableUnitedVipFragmentView.class : UnitedVipFragmentView.class;
    }

    @Override
    public ActivityPresenter createPresenter() {
        return new UnitedVipPresenter();
    }
}
