package com.belbera.customizechanger.ui.activity.creator.impl;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;

import works.PortfolioFragment;
import app.misc.AppUtils;
import contract.PortfolioView;
import ui.PresenterActivity;

public class PortfolioActivityView extends PresenterActivity<PortfolioView> {


    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;

    @Override
    public final int getLayoutId() {
        return 2131558462;
    }

    @Override
    public final void initView() {
        presenter.readPortfolioFromIntent();
        mToolbar.setBackButtonVisible(true);

        if (presenter.getPortfolio() != null) {
            mToolbar.setTitle(presenter.getPortfolio().getName());
            AppUtils.logAtlasShow(presenter.getPortfolio().getName(), "portfoliodetail");
        }

        FragmentManager fm = getActivity().getSupportFragmentManager();
        BackStackRecord ft = new BackStackRecord(fm);
        ft.q = true;
        ft.b(PortfolioFragment.class, getActivity().getIntent().getExtras());
        ft.g();
    }

}
