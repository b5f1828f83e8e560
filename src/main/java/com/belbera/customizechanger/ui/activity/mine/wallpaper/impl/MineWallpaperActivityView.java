/*
 * Shows one category of the user's wallpapers. initView reads a category string from the launching
 * intent, picks the toolbar title by comparing that string with a string resource, and adds a
 * MineWallpaperFragment carrying the category into the fragment container. Views are found lazily
 * through the host activity, so none is looked up before initView runs and the layout exists. If
 * the extra is missing, the activity is finished instead of showing an empty screen.
 */
package com.belbera.customizechanger.ui.activity.mine.wallpaper.impl;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.widget.MWToolbar;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mine.MineWallpaperFragment;

import kotlin.LazyKt;

import ui.PresenterActivity;
import app.ui.mvp.MvpView;

public final class MineWallpaperActivityView extends PresenterActivity<MvpView> {
    /**
     * Finds the toolbar on the first getValue call and caches it. That call must come after the
     * layout is set, or findViewById finds nothing and the null check in initView throws.
     */
    public final Lazy toolbarLazy;

    public MineWallpaperActivityView() {
        final class ToolbarProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return (MWToolbar) MineWallpaperActivityView.this.activity.findViewById(com.applovin.mediation.adapters.facebook.R.id.toolbar);
            }

            public ToolbarProvider() {
                super(0);
            }
        }
        this.toolbarLazy = LazyKt.lazy(new ToolbarProvider());
        final class FragmentContainerProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return (FragmentContainerView) MineWallpaperActivityView.this.activity.findViewById(R.id.fragment_container);
            }

            public FragmentContainerProvider() {
                super(0);
            }
        }
        LazyKt.lazy(new FragmentContainerProvider());
    }

    @Override
    public final int getLayoutId() {
        return 2131558456;
    }

    @Override
    public final void initView() {
        // A missing extra leaves unit null, and the check at the end then finishes the activity.
        String keyOptions = this.activity.getIntent().getStringExtra("extra_category");
        Unit unit = null;
        if (keyOptions != null) {
            MWToolbar mWToolbar = (MWToolbar) this.toolbarLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(mWToolbar, "<get-mToolbar>(...)");
            mWToolbar.setBackButtonVisible(true);
            MWToolbar mWToolbar2 = (MWToolbar) this.toolbarLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(mWToolbar2, "<get-mToolbar>(...)");
            // Chooses between two title resources: the first when the extra equals the given
            // string resource, the second otherwise.
            mWToolbar2.setTitle(Intrinsics.areEqual(keyOptions, this.activity.getString(2131886357)) ? 2131886726 : 2131886727);
            FragmentManager supportFragmentManager = getFragmentActivity().getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // Lets the FragmentManager reorder and optimise the operations inside this
            // transaction.
            transaction.setReorderingAllowed(true);
            Bundle fragmentArgs = new Bundle();
            // Wraps the extra in a Category with 0 and an empty string for the other two fields.
            // It is passed under the "category" key that the fragment reads its arguments from.
            fragmentArgs.putParcelable("category", new Category(0L, keyOptions, ""));
            Fragment fragmentClass = new MineWallpaperFragment();
            fragmentClass.setArguments(fragmentArgs);
            transaction.add(R.id.fragment_container, fragmentClass, null);
            transaction.commit();
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            activity.finish();
        }
    }
}
