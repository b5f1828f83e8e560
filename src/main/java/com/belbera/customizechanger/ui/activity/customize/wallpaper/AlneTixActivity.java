/*
 * Reports results that return to the auto wallpaper screen and records analytics events for it.
 * onCreate logs a "show" event for the page. onActivityResult branches on the request code. Code 2
 * rereads both custom image counts into mvpView and redraws the thumbnail. Code 1 shows a toast
 * and logs success or failure, and on failure switches off the auto switch of the mode that is
 * currently shown.
 */
package com.belbera.customizechanger.ui.activity.customize.wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.activity.customize.wallpaper.impl.AlneTixActivityView;

import analytics.EventTracker;

import alnetix.AlneTixPresenter;

import base.BaseMvpActivity;

import mvp.IPresenter;

import prefs.WallpaperPrefs;

import util.ToastUtil;

/**
 * Hosts the auto wallpaper screen. Screen logic lives in AlneTixActivityView, which this
 * class reaches through mvpView; the presenter is created on first request.
 */
public class AlneTixActivity extends BaseMvpActivity<AlneTixActivityView> {

    /**
     * Set by createPresenter on its first call; later calls return this same instance instead of
     * building a new presenter.
     */
    public AlneTixPresenter model;

    @Override
    public IPresenter createPresenter() {
        if (model == null) {
            model = new AlneTixPresenter();
        }
        return model;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    /**
     * Reads and writes fields on mvpView directly, so mvpView must already be non-null when any
     * result is delivered.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AlneTixActivityView view = mvpView;
        // The custom images may have changed in MyWallpaperActivity, so both counts are reread
        // from WallpaperPrefs, not only the count for the shown mode, before the thumbnail is
        // redrawn.
        if (requestCode == 2) {
            view.desktopCount = WallpaperPrefs.get(view.activity).getDesktopCustomPaths().size();
            view.lockCount = WallpaperPrefs.get(view.activity).getLockCustomPaths().size();
            view.refreshCustomIcon();
        }
        // For request code 1, any result code other than RESULT_OK is handled as a failure,
        // including a cancelled result.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                ToastUtil.showRes(R.string.switch_wallpaper_succeed);
                Bundle bundle = new Bundle();
                bundle.putString("page", "auto_wallpaper_page");
                bundle.putString("switch_success", "success");
                EventTracker.track(MWApplication.context, "automatic_switch_success_show", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("page", "auto_wallpaper_page");
                bundle.putString("switch_fail", "failed");
                EventTracker.track(MWApplication.context, "automatic_switch_fail_show", bundle);
                // desktopSelected at the moment the result arrives decides which of the two
                // switches and prefs is reset to off.
                if (view.desktopSelected) {
                    view.setDesktopAutoSwitch(false, R.drawable.icon_switch_off, View.GONE);
                } else {
                    view.setLockAutoSwitch(false, R.drawable.icon_switch_off, View.GONE);
                }
                ToastUtil.showRes(R.string.capture_failed);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = new Bundle();
        bundle.putString("page", "auto_wallpaper_page");
        EventTracker.track(MWApplication.context, "show", bundle);
    }
}
