/*
 * Opens the web screen with extras supplied by the caller, and hands out its presenter. The
 * presenter is created on the first request and the same instance is returned on later calls.
 */
package com.belbera.customizechanger.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import shared.app.core.base.BaseActivity;
import shared.app.core.web.client.WebClientPresenter;
import shared.mvp.framework.arch.presenter.ActivityPresenter;

import com.belbera.customizechanger.web.impl.WebClientActivityView;

public class WebClientActivity extends BaseActivity<WebClientActivityView> {

    public WebClientPresenter presenter = null;

    /**
     * The bundle's entries become the intent's extras, where the view reads the "url" and "title"
     * keys.
     */
    public static void start(Context context, Bundle bundle) {
        Intent starter = new Intent(context, WebClientActivity.class);
        starter.putExtras(bundle);
        ContextCompat.startActivity(context, starter, null);
    }

    @Override
    public ActivityPresenter createPresenter() {
        if (presenter == null) {
            presenter = new WebClientPresenter();
        }
        return presenter;
    }
}
