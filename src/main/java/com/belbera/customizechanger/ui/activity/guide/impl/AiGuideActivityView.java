package com.belbera.customizechanger.ui.activity.guide.impl;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.base.aicreater.module.guide.AiGuideFragment;
import com.belbera.customizechanger.R;

import app.guide.GuideFinishCallback;

import kotlin.jvm.internal.Intrinsics;

import ui.PresenterActivity;

public final class AiGuideActivityView extends PresenterActivity<Object> {

    public AiGuideFragment fragment;

    @Override
    public final int getLayoutId() {
        return 2131558430;
    }

    @Override
    public final void setupViews() {
        // The fragment and its GuideFinishCallback are made once. A repeated setupViews reuses
        // them instead of building a second fragment.
        if (fragment == null) {
            fragment = new AiGuideFragment();
            fragment.controller = new GuideFinishCallback(fragment);
        }
        FragmentActivity fragmentActivity = getFragmentActivity();
        // Without a host activity nothing is added, and the fragment stays built but unattached.
        if (fragmentActivity != null) {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(supportFragmentManager);
            transaction.q = true;
            j_2.c(fragment);
            // operation 1 adds the fragment to the container
            transaction.d(R.id.container, fragment, null, 1);
            transaction.g();
        }
    }
}
