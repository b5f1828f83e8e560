/*
 * Supplies the creator recommendation layout and, when the view is initialised, places a fresh
 * CreatorRecommendFragment into the fl_parent_layout container.
 */
package com.belbera.customizechanger.ui.activity.creatror_recommend.impl;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.belbera.customizechanger.R;

import rf.CreatorRecommendFragment;

import mvp.BaseMvpView;

public class CreatorRecommendActivityView extends BaseMvpView<Object> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_creator_recommend;
    }

    @Override
    public void initView() {
        CreatorRecommendFragment creatorRecommendFragment = new CreatorRecommendFragment();
        // An empty Bundle is set so the fragment gets non-null arguments even though no values are
        // passed.
        creatorRecommendFragment.setArguments(new Bundle());
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Put the fragment into the container and run the transaction right away
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Reordering allowed lets the FragmentManager optimise the operations inside this
        // transaction.
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.add(R.id.fl_parent_layout, creatorRecommendFragment);
        fragmentTransaction.commit();
        // commit alone is asynchronous, so executing pending transactions here attaches the
        // fragment before initView returns.
        fragmentManager.executePendingTransactions();
    }
}
