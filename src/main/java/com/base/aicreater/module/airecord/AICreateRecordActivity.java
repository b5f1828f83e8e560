/*
 * Activity page whose presenter is a GuideHost, created on the first getPresenter call and reused
 * after that.
 */
package com.base.aicreater.module.airecord;

import app.gallery2.GuideHost;
import app.ui.mvp.MvpView;
import app.base.page.BasePageActivity;

public final class AICreateRecordActivity extends BasePageActivity<AiCreateRecordActivityView> {

    public static final int DEFAULT_INDEX = 0;
    public GuideHost presenter;

    @Override
    public final MvpView getPresenter() {
        if (presenter == null) {
            presenter = new GuideHost();
        }
        return presenter;
    }
}
