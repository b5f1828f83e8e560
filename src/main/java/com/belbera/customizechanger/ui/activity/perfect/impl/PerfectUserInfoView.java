package com.belbera.customizechanger.ui.activity.perfect.impl;

import model.PerfectUserInfoModel;

import mvp.BaseMvpView;

public final class PerfectUserInfoView extends BaseMvpView<PerfectUserInfoModel> {

    @Override
    public int getLayoutId() {
        return 2131558480;
    }

    @Override
    public void initView() {
        // The model starts loading its data when the view is initialised.
        mModel.initData();
    }

}
