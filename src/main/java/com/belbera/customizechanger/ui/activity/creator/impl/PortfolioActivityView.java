/*
 * Shows one portfolio. initView reads the portfolio from the launching intent through the
 * presenter, titles the toolbar with its name and logs the show. It then places a
 * PortfolioFragment in the container, using the intent's extras as the fragment's arguments.
 */
package com.belbera.customizechanger.ui.activity.creator.impl;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.applovin.mediation.adapters.facebook.R;
import com.belbera.customizechanger.widget.MWToolbar;

import app.creator.PortfolioFragment;
import app.misc.AppUtils;
import app.contract.PortfolioView;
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
        // This must run before getPortfolio is read below; a null portfolio skips both the title
        // and the log.
        presenter.readPortfolioFromIntent();
        mToolbar.setBackButtonVisible(true);

        if (presenter.getPortfolio() != null) {
            mToolbar.setTitle(presenter.getPortfolio().getName());
            AppUtils.INSTANCE.logAtlasShow(presenter.getPortfolio().getName(), "portfoliodetail");
        }

        FragmentManager fm = getFragmentActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
        ft.setReorderingAllowed(true);
        // The fragment gets the activity's own extras, so whatever launched the screen also
        // configures the fragment.
        ft.replace(com.belbera.customizechanger.R.id.fragment_container, PortfolioFragment.class, getFragmentActivity().getIntent().getExtras());
        ft.commitAllowingStateLoss();
    }

}
