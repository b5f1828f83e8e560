package com.obrora.pay_wx.fragment;

import com.obrora.pay_wx.fragment.impl.TableYaVipFragmentView;
import com.obrora.pay_wx.fragment.impl.YaVipFragmentView;

import account.PayManager;
import base.BaseFragment;
import presenter.ActivityPresenter;
import presenter.YaVipPresenter;
import util.ActivityUtils;

/** Host of the VIP page (plans, buy, restore); its view is the tablet one where the window is a tablet's. */
public final class YaVipFragment extends BaseFragment<YaVipFragmentView> {

    @Override
    public Class<?> getViewClass() {
        return ActivityUtils.isTablet(requireContext()) ? TableYaVipFragmentView.class : YaVipFragmentView.class;
    }

    @Override
    public ActivityPresenter createPresenter() {
        YaVipPresenter presenter = new YaVipPresenter();
        if (getArguments() != null) {
            presenter.source = getArguments().getString("source", presenter.source);
        }
        return presenter;
    }

    /** Shown again (back from the login its buy opened, say): the page follows the account and its VIP state. */
    @Override
    public void onResume() {
        super.onResume();
        if (PayManager.getInstance().isLoggedIn()) {
            view.onLoggedIn();
        } else {
            view.updateVipState(false);
        }
    }
}
