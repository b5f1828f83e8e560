/*
 * Real-name signing activity. Its only job is to supply a new RealNamePresenter, while the page
 * itself lives in RealNameSignView.
 */
package com.belbera.customizechanger.ui.activity.sign;

import base.BaseActivity;

import presenter.ActivityPresenter;

import com.belbera.customizechanger.ui.activity.sign.impl.RealNameSignView;

import realname.RealNamePresenter;

public final class RealNameSignActivity extends BaseActivity<RealNameSignView> {

    @Override
    public ActivityPresenter createPresenter() {
        return new RealNamePresenter();
    }
}
