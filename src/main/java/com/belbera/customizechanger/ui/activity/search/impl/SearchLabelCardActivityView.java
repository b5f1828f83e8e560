/*
 * Builds the label card page. It starts the presenter, places a PlaybackOwner fragment wired to a
 * SearchLabelCardListener into search_container, and records a "labelCard" page view.
 */
package com.belbera.customizechanger.ui.activity.search.impl;

import androidx.fragment.app.FragmentManager;

import mvp.BaseMvpView;

import com.belbera.customizechanger.R;

import labelcard.PlaybackOwner;

import searchcontract.SearchLabelCardContract;

import searchpresenter.SearchLabelCardListener;

import util.ActivityUtils;

/**
 * 标签卡片页面的视图
 */

public class SearchLabelCardActivityView extends BaseMvpView<SearchLabelCardContract> {

    @Override
    public void setupViews() {
        presenter.start();
        PlaybackOwner fragment = PlaybackOwner.create(presenter.getContext(), presenter.getPageName());
        SearchLabelCardListener listener = new SearchLabelCardListener(this);
        fragment.remoteControlListener = listener;
        FragmentManager supportFragmentManager = getHostActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Reordering lets the fragment manager merge this replace with other pending operations in
        // the same transaction.
        transaction.setReorderingAllowed(true);
        transaction.replace(R.id.search_container, fragment);
        // commitAllowingStateLoss does not throw if the host state is already saved. The replace
        // may then be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
        ActivityUtils.trackPage(presenter.getContext(), "labelCard");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_label_card;
    }
}
