package com.belbera.customizechanger.ui.fragment.explore;

import base.BaseFragment;

import com.belbera.customizechanger.ui.fragment.explore.impl.ExploreView;

import explorecontract.ExplorePresenter;

import presenter.ActivityPresenter;

/** The explore page's host (the other version's tab): its view ExploreView with an ExplorePresenter. */
public final class ExploreFragment extends BaseFragment<ExploreView> {

    @Override
    public ActivityPresenter createPresenter() {
        return new ExplorePresenter();
    }
}
