/*
 * Builds the settings screen by adding a lazily created preference fragment into the layout
 * container when initView runs. The activity's back handling reads the same lazy value, so both
 * work on one fragment instance.
 */
package com.belbera.customizechanger.ui.activity.perfect.impl;

import androidx.fragment.app.FragmentManager;

import com.belbera.customizechanger.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import mvp.BaseMvpView;

import preference.PreferenceSettingFragment;

public final class PerfectInfoSettingActivityView extends BaseMvpView<Object> {


    public final Lazy fragment$delegate = LazyKt.lazy(FragmentProvider.INSTANCE);


    @Override
    public void initView() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setReorderingAllowed(true);
        // Reordering is allowed so the fragment manager can optimise the add. commit is
        // asynchronous, so the fragment attaches after initView returns.
        transaction.add(R.id.fl_parent_layout, (PreferenceSettingFragment) fragment$delegate.getValue());
        transaction.commit();
    }


    @Override
    public int getLayoutId() {
        return 2131558481;
    }


}
