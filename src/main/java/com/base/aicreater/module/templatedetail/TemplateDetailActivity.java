/*
 * Hosts the template detail page. It lazily supplies a TemplateDetailPresenter to the base page
 * and passes every activity result to each fragment currently attached. Whenever the page pauses,
 * it queues a CacheWarmupTask on the background executor.
 */
package com.base.aicreater.module.templatedetail;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.base.page.BasePageActivity;

import com.base.aicreater.module.templatedetail.impl.TemplateDetailView;

import ads.BackgroundExecutor;

import java.util.Iterator;
import java.util.List;

import app.ui.mvp.MvpView;

import app.templatedetail.TemplateDetailPresenter;

import app.template.CacheWarmupTask;

public final class TemplateDetailActivity extends BasePageActivity<TemplateDetailView> {
    public static final int DEFAULT_CODE = 0;
    public TemplateDetailPresenter presenter;

    @Override
    public final MvpView getPresenter() {
        // Creates the presenter on the first request and returns that same instance afterwards, so
        // repeated calls share one presenter.
        TemplateDetailPresenter templateDetailPresenter = this.presenter;
        if (templateDetailPresenter == null) {
            TemplateDetailPresenter templateDetailPresenter2 = new TemplateDetailPresenter();
            this.presenter = templateDetailPresenter2;
            return templateDetailPresenter2;
        }
        return templateDetailPresenter;
    }

    @Override // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every fragment the support manager holds gets the same request code, so each fragment
        // has to ignore codes it did not start itself.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Iterator<Fragment> it = fragments.iterator();
        while (it.hasNext()) {
            ((Fragment) it.next()).onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        // This runs on each pause, so the task can be queued many times during one activity's
        // life.
        BackgroundExecutor.execute(new CacheWarmupTask());
    }
}
