/*
 * Declares the creator recommendation screen by binding BaseActivity to
 * CreatorRecommendActivityView and supplying its presenter through createPresenter.
 */
package com.belbera.customizechanger.ui.activity.creatror_recommend;

import android.os.Bundle;

import base.BaseActivity;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.creatror_recommend.impl.CreatorRecommendActivityView;

import sa.CreatorRecommendPresenter;

import presenter.ActivityPresenter;

public final class CreatorRecommendActivity extends BaseActivity<CreatorRecommendActivityView> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The transition is set before super.onCreate runs. An enter animation of 0 means no
        // animation for the incoming screen.
        overridePendingTransition(0, R.anim.anim_activity_close);
        super.onCreate(savedInstanceState);
    }

    @Override
    public ActivityPresenter createPresenter() {
        return new CreatorRecommendPresenter(0);
    }
}
