/*
 * Hosts the mirror page. getPresenter builds one MeMirrorPresenter on its first call and returns
 * that same instance on every later call.
 */
package com.base.aicreater.module.memirror;

import memirror.MeMirrorPresenter;

import app.ui.mvp.MvpView;

import app.base.page.BasePageActivity;

public final class MeMirrorActivity extends BasePageActivity<MeMirrorView> {

    public MeMirrorPresenter presenter;

    @Override
    public final MvpView getPresenter() {
        MeMirrorPresenter meMirrorPresenter = this.presenter;
        if (meMirrorPresenter == null) {
            meMirrorPresenter = new MeMirrorPresenter();
            this.presenter = meMirrorPresenter;
        }
        return meMirrorPresenter;
    }
}
