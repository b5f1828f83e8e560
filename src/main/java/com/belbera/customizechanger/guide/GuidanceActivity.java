/*
 * Hosts the guidance screen, whose layout and paging are handled by GuidanceActivityView; the
 * presenter is created on the first createPresenter call and returned on every later one.
 */
package com.belbera.customizechanger.guide;

import core.app.wallpaper.base.BaseActivity;

import core.app.wallpaper.guide.presenter.GuidancePresenter;

import core.mvp.arch.base.presenter.ActivityPresenter;

import com.belbera.customizechanger.guide.impl.GuidanceActivityView;

/**
 * 设置向导页界面
 */
public class GuidanceActivity extends BaseActivity<GuidanceActivityView> {

    public GuidancePresenter presenter = null;

    @Override
    public ActivityPresenter createPresenter() {
        if (presenter == null) {
            presenter = new GuidancePresenter();
        }
        return presenter;
    }

}
