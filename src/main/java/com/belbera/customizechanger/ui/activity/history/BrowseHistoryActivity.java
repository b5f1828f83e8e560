/*
 * Hosts the browse history screen with a lazily created PlainObjectBase presenter. On attach it
 * drops any fragment left under the browse_history tag. Each activity result is passed on to every
 * fragment in the fragment manager of the presenter's activity.
 */
package com.belbera.customizechanger.ui.activity.history;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.base2.PlainObjectBase;

import com.belbera.customizechanger.ui.activity.history.impl.BrowseHistoryView;

import kotlin.Lazy;

import java.util.List;

import app.ui.mvp.MvpView;

import app.permission.PermissionActivity;

import kotlin.LazyKt;

/**
 * <pre>
 *     desc   : 浏览历史
 * </pre>
 */

public final class BrowseHistoryActivity extends PermissionActivity<BrowseHistoryView> {

    public static final int defaultCode = 0;

    public final Lazy presenterLazy =
            LazyKt.lazy(BrowseHistoryPresenterFactory.INSTANCE);

    @Override
    public final void onAttach() {
        // removes the fragment stored under the "browse_history" tag
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("browse_history");
        // When no fragment carries the tag, no transaction is made.
        if (fragment != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.remove(fragment);
            // Unlike commitAllowingStateLoss, commit throws if it is called after the activity has
            // saved its state.
            transaction.commit();
        }
    }


    @Override
    public final MvpView getPresenter() {
        return (PlainObjectBase) presenterLazy.getValue();
    }



    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity is taken from the presenter, not from this, so the results go to the
        // fragments of the presenter's activity.
        FragmentActivity activity = ((PlainObjectBase) presenterLazy.getValue()).getFragmentActivity();
        List<Fragment> fragmentList = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
