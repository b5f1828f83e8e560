/*
 * Builds the page for the profile-creation activity. The layout only needs a fragment container.
 * initView reads the create flag through the presenter, then places a CreateProfileFragment into
 * that container carrying a copy of the activity's intent extras.
 */
package com.base.aicreater.module.createprofile;

import androidx.viewbinding.ViewBindings;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.binding.SimpleRootBinding;

import com.base.aicreater.R;
import com.base.telrevo.base.AiSmartActivityView;

import app.createprofile.CreateProfileFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import actions.CreateFlagReader;

public final class CreateProfileActivityView extends AiSmartActivityView<CreateFlagReader> {
    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.activity_create_profile, null, false);
        if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, R.id.fragment_container)) != null) {
            return new SimpleRootBinding((ConstraintLayout) inflate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.fragment_container)));
    }

    @Override
    public final void initView() {
        presenter.readCreateFlag();
        FragmentActivity fragmentActivity = getFragmentActivity();
        // The fragment is added only when the container is empty. After the activity is recreated,
        // the fragment manager restores its fragment, so this check keeps a second copy from being
        // added on top.
        if (fragmentActivity != null && fragmentActivity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            supportFragmentManager.getClass();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setReorderingAllowed(true);
            int i = R.id.fragment_container;
            int defaultFlag = CreateProfileFragment.DEFAULT_FLAG;
            // The fragment receives a copy of the activity's extras as its arguments.
            Bundle bundle = new Bundle();
            Bundle extras = fragmentActivity.getIntent().getExtras();
            if (extras != null) {
                bundle.putAll(extras);
            }
            Unit unit = Unit.INSTANCE;
            Fragment fragment = new CreateProfileFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putAll(bundle);
            fragment.setArguments(bundle2);
            transaction.add(i, fragment, null);
            // commitAllowingStateLoss lets the add go through even after the activity's state has
            // been saved; the cost is that the fragment may be missing if the activity is later
            // restored from that saved state.
            transaction.commitAllowingStateLoss();
        }
    }
}
