/*
 * Supplies the user-info layout and, during view setup, asks the model to load its data; mModel
 * must already be set when initView runs.
 */
package com.belbera.customizechanger.ui.activity.perfect.impl;

import com.belbera.customizechanger.R;

import model.PerfectUserInfoModel;

import mvp.BaseMvpView;

public final class PerfectUserInfoView extends BaseMvpView<PerfectUserInfoModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_perfect_user_info;
    }

    @Override
    public void initView() {
        mModel.initData();
    }

}
