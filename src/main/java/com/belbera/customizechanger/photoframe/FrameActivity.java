/*
 * Hosts the photo frame screen. The activity pairs FrameActivityView with one FramePresenter,
 * which is built on the first createPresenter call and reused after that, and initData does
 * nothing extra.
 */
package com.belbera.customizechanger.photoframe;

import android.os.Bundle;

import core.app.common.base.BaseActivity;
import core.app.common.photoframe.presenter.FramePresenter;
import core.mvp.framework.base.presenter.ActivityPresenter;

import com.belbera.customizechanger.photoframe.impl.FrameActivityView;

public class FrameActivity extends BaseActivity<FrameActivityView> {

    public FramePresenter presenter;
    @Override
    public ActivityPresenter createPresenter() {
        if(null==presenter)
            presenter=new FramePresenter();
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }
}
