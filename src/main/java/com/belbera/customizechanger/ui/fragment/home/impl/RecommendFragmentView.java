/*
 * Recommend page that embeds a WallpaperFragment for the presenter's category in the
 * R.id.recommend container and decides whether two MWRecommendView strips appear. The strips are
 * shown only when the device matches none of the checked SPECIAL_MODELS entries, supports both
 * hevc and h264, and has a height-to-width ratio above 1.8. The app bar is always hidden. unbind
 * also removes the entry keyed 4096 from LoadCallbackRegistry's listeners.
 */
package com.belbera.customizechanger.ui.fragment.home.impl;

import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import ads.AnalyticsBridge;
import app.category.CurrentCategoryView;
import app.common.DeviceUtils;
import ui.wallpaper.gallery.WallpaperFragment;
import ui.PresenterFragment;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.LoadCallbackRegistry;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.fragment.home.MWRecommendView;

public class RecommendFragmentView extends PresenterFragment<CurrentCategoryView> {

    public WallpaperFragment recommendFragment;

    @BindView(R.id.own_monitor_toolbar)
    public AppBarLayout mAppBarLayout;

    @BindView(R.id.dynamic_view)
    public MWRecommendView mDynamicView;

    @BindView(R.id.charge_view)
    public MWRecommendView mChargeView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public final void onViewCreated() {
        // The same category is passed as both primary_category and category, with position fixed
        // at 1.
        Bundle bundle = new Bundle();
        bundle.putParcelable("primary_category", presenter.getCategory());
        bundle.putParcelable("category", presenter.getCategory());
        bundle.putString("pager", "home_page");
        bundle.putInt("position", 1);
        recommendFragment = new WallpaperFragment();
        recommendFragment.setArguments(bundle);
        FragmentManager manager = fragment.getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.recommend, recommendFragment);
        // commitAllowingStateLoss lets the transaction run even after state is saved, at the cost
        // of it not being restored.
        transaction.commitAllowingStateLoss();
        Point point = DeviceUtils.getRealScreenSize(requireActivity());
        // Multiplying by 1f forces float division. Example: 2400 by 1080 gives 2.22, above 1.8, so
        // the strips can show; 1920 by 1080 gives 1.78, so they hide.
        float rate = 1f * point.y / point.x;
        boolean blocked = false;
        String model = Build.MODEL;
        String[] models = WallpaperPaths.SPECIAL_MODELS;
        // Reads exactly the first 7 entries, so SPECIAL_MODELS must hold at least 7. A model
        // is blocked on a case-insensitive exact match, or when its upper-cased name contains the
        // entry.
        for (int index = 0; index < 7; index++) {
            String element = models[index];
            if (element.equalsIgnoreCase(model) || model.toUpperCase().contains(element)) {
                blocked = true;
                break;
            }
        }
        if (!blocked && AnalyticsBridge.isCodecSupported("hevc") && AnalyticsBridge.isCodecSupported(
                "h264") && rate > 1.8) {
            mDynamicView.setVisibility(View.VISIBLE);
            mChargeView.setVisibility(View.VISIBLE);
        } else {
            mDynamicView.setVisibility(View.GONE);
            mChargeView.setVisibility(View.GONE);
        }
        // Labels are set whether or not the strips are visible.
        mDynamicView.setText(R.string.str_share_livepaper);
        mChargeView.setText(R.string.str_live_paper);
        mAppBarLayout.setVisibility(View.GONE);
    }

    @Override
    public final void unbind() {
        super.unbind();
        // Removes the registry entry keyed 4096 after the bindings are cleared.
        LoadCallbackRegistry.getInstance().listeners.remove(4096L);
    }

}
