/*
 * Hosts the template page with a GuideHost presenter that is created when getPresenter is first
 * called.
 */
package com.base.aicreater.module.template;

import app.gallery2.GuideHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.mvp.MvpView;

import app.base.page.BasePageActivity;

public final class TemplateActivity extends BasePageActivity<TemplateActivityView> {

    public GuideHost presenter;

    @Override
    public final MvpView getPresenter() {
        // The local function object only assigns a new GuideHost to presenter. It runs only while
        // presenter is null, so one instance is reused, and checkNotNull then guards the returned
        // value.
        final class PresenterInitializer extends Lambda implements Function0 {

            public PresenterInitializer() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                TemplateActivity.this.presenter = new GuideHost();
                return Unit.INSTANCE;
            }
        }

        if (this.presenter == null) {
            new PresenterInitializer().invoke();
        }
        GuideHost guideHost = this.presenter;
        Intrinsics.checkNotNull(guideHost);
        return guideHost;
    }
}
