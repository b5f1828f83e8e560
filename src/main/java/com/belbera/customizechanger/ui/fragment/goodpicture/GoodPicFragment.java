package com.belbera.customizechanger.ui.fragment.goodpicture;

import base.BaseFragment;

import com.belbera.customizechanger.ui.fragment.goodpicture.impl.GoodPicFragmentView;

import goodpic.GoodPicPresenter;

import presenter.ActivityPresenter;

/** The picked-photos page's host (the other version's tab): its view GoodPicFragmentView with a GoodPicPresenter. */
public final class GoodPicFragment extends BaseFragment<GoodPicFragmentView> {

    @Override
    public ActivityPresenter createPresenter() {
        return new GoodPicPresenter();
    }
}
