/*
 * Main activity that creates one MainPresenter lazily and forwards each activity result to every
 * fragment in a list obtained through the presenter's activity. getPresenter must have run before
 * onActivityResult, which uses presenterProvider without a null check.
 */
package com.belbera.customizechanger.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.belbera.customizechanger.main.impl.MainActivityView;

import java.util.List;

import modules.framework.mvp.core.presenter.ActivityPresenter;
import modules.wallpaper.app.base.BaseActivity;
import modules.wallpaper.app.main.mvp.MainPresenter;

public class MainActivity extends BaseActivity<MainActivityView> {

    public MainPresenter presenterProvider = null;

    public MainActivity() {
    }

    @Override
    public ActivityPresenter getPresenter() {
        // Created on the first call and reused afterwards, so every later call returns the same
        // instance.
        if (presenterProvider == null) {
            presenterProvider = new MainPresenter();
        }
        return presenterProvider;
    }

    @Override
    public void onInitData(Bundle bundle) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragments = presenterProvider.getActivity().S().L();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


}
