/*
 * Activity opened through start with the caller's bundle as its intent extras, backed by a
 * WallpaperPresenter that is created on the first request and then reused.
 */
package com.belbera.customizechanger.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import core.app.shared.base.BaseActivity;
import core.app.shared.wallpaper.presenter.WallpaperPresenter;
import core.mvp.android.arch.presenter.ActivityPresenter;

import com.belbera.customizechanger.wallpaper.impl.SetImageDetailActivityView;

public class SetImageDetailActivity extends BaseActivity<SetImageDetailActivityView> {

    public WallpaperPresenter presenter = null;

    @Override
    public ActivityPresenter getPresenter() {
        if (presenter == null){
            presenter = new WallpaperPresenter();
        }
        return presenter;
    }

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, SetImageDetailActivity.class);
        // The caller's bundle entries are copied into the intent extras, where the started
        // activity can read them.
        intent.putExtras(bundle);
        e.h.b.a.g(context, intent, null);
    }
}
