/*
 * Shows the AI guide by placing an AiGuideFragment into the layout's container view. initView
 * builds the fragment with a GuideFinishCallback as its controller, then adds it through the
 * hosting activity's support fragment manager.
 */
package com.belbera.customizechanger.ui.activity.guide.impl;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.base.aicreater.module.guide.AiGuideFragment;
import com.belbera.customizechanger.R;

import app.guide.GuideFinishCallback;

import kotlin.jvm.internal.Intrinsics;

import app.ui.mvp.MvpView;

import ui.PresenterActivity;

public final class AiGuideActivityView extends PresenterActivity<MvpView> {

    public AiGuideFragment fragment;

    @Override
    public final int getLayoutId() {
        return 2131558430;
    }

    @Override
    public final void initView() {
        // The fragment and its GuideFinishCallback are made once. A repeated initView reuses
        // them instead of building a second fragment.
        if (fragment == null) {
            fragment = new AiGuideFragment();
            fragment.controller = new GuideFinishCallback(fragment);
        }
        FragmentActivity fragmentActivity = getFragmentActivity();
        // With no FragmentActivity the fragment is still created but never attached; a later
        // initView can attach the same instance.
        if (fragmentActivity != null) {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setReorderingAllowed(true);
            Intrinsics.checkNotNull(fragment);
            // operation 1 adds the fragment to the container
            transaction.add(R.id.container, fragment, null);
            // The add still goes through after the activity has saved its state, but it may then
            // be lost when that state is restored.
            transaction.commitAllowingStateLoss();
        }
    }
}
