/*
 * Uses the ac_layout_empty layout, and its only setup step is starting the presenter; it binds no
 * view fields.
 */
package com.belbera.customizechanger.ui.activity.notifyhub.impl;

import com.belbera.customizechanger.R;

import mvp.BaseMvpView;

import notifycontract.NotifyHubPresenterContract;

public final class NotifyHubActivityView extends BaseMvpView<NotifyHubPresenterContract> {
    @Override
    public int getLayoutId() {
        return R.layout.ac_layout_empty;
    }

    @Override
    public void initView() {
        mPresenter.start();
    }
}
