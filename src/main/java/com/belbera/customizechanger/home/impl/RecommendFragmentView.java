/*
 * Recommend page view that embeds a RecommendFragment built with the presenter's category, then
 * decides whether two MWRecommendView sections are shown. The sections appear only when the device
 * model is not on the low-end list, both checks keyed by "hevc" and "h264" pass, and the screen is
 * taller than 1.8 times its width. The app bar is always hidden.
 */
package com.belbera.customizechanger.home.impl;

import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.belbera.customizechanger.home.MWRecommendView;

import e.l.a.a;
import e.l.a.g0;
import e.u.t;

import modules.framework.mvp.core.view.BaseFragmentView;
import modules.framework.mvp.core.view.MvpCallbacks;
import modules.wallpaper.app.config.DeviceConfig;
import modules.wallpaper.app.config.StatsManager;
import modules.wallpaper.app.home.mvp.RecommendFragmentPresenter;
import modules.wallpaper.app.recommend.RecommendFragment;
import modules.wallpaper.app.util.ScreenUtils;

public class RecommendFragmentView extends BaseFragmentView<RecommendFragmentPresenter> implements MvpCallbacks.FragmentCallback {

    @BindView(2131296346)
    public AppBarLayout mAppBarLayout;

    @BindView(2131296399)
    public MWRecommendView mChargeView;

    @BindView(2131296469)
    public MWRecommendView mDynamicView;

    public RecommendFragment recommendFragment = null;

    public RecommendFragmentView() {
    }

    @Override
    public void onShow() {
        super.onShow();
        StatsManager.getInstance().notifyEvent(4096L, null);
    }


    @Override
    public int getLayoutId() {
        return 2131492928;
    }


    @Override
    public void initView() {
        Bundle bundle = new Bundle();
        // The "home_page" value here matches the source page that MWRecommendView sends to the
        // detail screen.
        bundle.putParcelable("category", presenter.getCategory());
        bundle.putString("pager", "home_page");
        recommendFragment = RecommendFragment.newInstance(bundle);
        FragmentManager manager = getHostActivity().S();
        g0 transaction = new a(manager);
        transaction.f(2131296754, recommendFragment);
        transaction.c();

        boolean isLow = false;
        Point point = ScreenUtils.getScreenSize(getHostContext());
        // Height over width as a float; e.g. 2340x1080 gives 2.17 and passes the 1.8 test, while
        // 1920x1080 gives 1.78 and hides both sections.
        float ratio = (float) point.y / point.x;
        String model = Build.MODEL;
        for (String lowModel : DeviceConfig.LOW_END_MODELS) {
            // A model matches exactly, ignoring case, or when its upper-cased name contains the
            // entry. The contains test can therefore only hit entries with no lower-case letters:
            // model "abc-x1" matches entry "ABC".
            if (lowModel.equalsIgnoreCase(model) || model.toUpperCase().contains(lowModel)) {
                isLow = true;
                break;
            }
        }
        if (!isLow && t.G0("hevc") && t.G0("h264") && ratio > 1.8) {
            mDynamicView.setVisibility(View.VISIBLE);
            mChargeView.setVisibility(View.VISIBLE);

        } else {
            mDynamicView.setVisibility(View.GONE);
            mChargeView.setVisibility(View.GONE);
        }
        // Titles are set even when the sections are hidden.
        mDynamicView.setText(2131689608);
        mChargeView.setText(2131689600);
        mAppBarLayout.setVisibility(View.GONE);

    }
}
