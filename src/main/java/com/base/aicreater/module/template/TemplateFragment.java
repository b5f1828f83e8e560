/*
 * Hosts the template page. getPresenter creates one TemplatePresenter on first use. Every onPause
 * hands a new CacheWarmupTask to BackgroundExecutor after the base class has handled the pause.
 */
package com.base.aicreater.module.template;

import ads.BackgroundExecutor;

import app.ui.mvp.MvpView;

import app.base.page.BasePageFragment;

import app.template.CacheWarmupTask;
import app.template.TemplatePresenter;

public final class TemplateFragment extends BasePageFragment<TemplateView> {

    public static final int DEFAULT_ID = 0;

    public TemplatePresenter presenter;

    @Override
    public final MvpView getPresenter() {
        TemplatePresenter templatePresenter = this.presenter;
        if (templatePresenter == null) {
            templatePresenter = new TemplatePresenter();
            this.presenter = templatePresenter;
        }
        return templatePresenter;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A fresh task is queued on each pause, so repeated pauses queue repeated runs.
        BackgroundExecutor.execute(new CacheWarmupTask());
    }
}
