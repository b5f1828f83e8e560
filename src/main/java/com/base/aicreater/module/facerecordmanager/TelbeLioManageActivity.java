package com.base.aicreater.module.facerecordmanager;

import telbelio.TelbeLioManagePresenter;
import app.ui.mvp.MvpView;
import app.base.page.BasePageActivity;

/**
 * Page for TelbeLioManageView. Its presenter is built on the first getPresenter call and reused
 * after that.
 */
public final class TelbeLioManageActivity extends BasePageActivity<TelbeLioManageView> {
    public TelbeLioManagePresenter presenter;

    @Override
    public final MvpView getPresenter() {
        if (this.presenter == null) {
            this.presenter = new TelbeLioManagePresenter();
        }
        return this.presenter;
    }
}
