/*
 * Activity view for creator details: it supplies activity_creator_detail as the layout and, in
 * initFragment, builds a CreatorDetailFragment with the presenter's extras as its arguments and
 * hands it to a transaction on the activity's support fragment manager, targeting root_view.
 */
package com.belbera.customizechanger.ui.activity.creator.impl;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.belbera.customizechanger.R;

import creatordetail.CreatorDetailFragment;

import creatorcontract.CreatorDetailActivityContractView;

import mvp.BaseMvpView;

public class CreatorDetailActivityView extends BaseMvpView<CreatorDetailActivityContractView> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_creator_detail;
    }

    @Override
    public void initFragment() {
        Bundle extras = presenter.getExtras();
        // Without extras no fragment is created, so root_view stays as the layout defines it.
        if (extras != null) {
            CreatorDetailFragment creatorDetail = new CreatorDetailFragment();
            creatorDetail.setArguments(extras);
            FragmentManager fm = getActivity().getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fm);
            transaction.r = true;
            transaction.b(R.id.root_view, creatorDetail);
            transaction.g();
        }
    }

}
