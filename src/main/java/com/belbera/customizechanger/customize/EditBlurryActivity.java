/*
 * Screen that hosts the blur editor: start() launches it with the image file path in the
 * "imagePath" extra, and the activity supplies a BlurryPresenter to its base class.
 */
package com.belbera.customizechanger.customize;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import common.app.wallpaper.base.BaseActivity;
import common.app.wallpaper.customize.presenter.BlurryPresenter;

import common.mvp.framework.android.presenter.ActivityPresenter;

import com.belbera.customizechanger.customize.impl.EditBlurryActivityView;

import e.u.t;

public class EditBlurryActivity extends BaseActivity<EditBlurryActivityView> {

    public BlurryPresenter presenter = null;

    /**
     * The extra key "imagePath" must match the key used to read the path back, and the null
     * options bundle gives a default launch.
     */
    public static void start(Context context, String filePath) {
        Intent intent = new Intent(context, EditBlurryActivity.class);
        intent.putExtra("imagePath", filePath);
        ContextCompat.startActivity(context, intent, null);
    }

    @Override
    public ActivityPresenter createPresenter() {
        // The presenter is created on the first call and cached, so repeated calls return the same
        // instance.
        if (presenter == null)
            presenter = new BlurryPresenter();
        return presenter;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        t.k1(this);
    }


}
