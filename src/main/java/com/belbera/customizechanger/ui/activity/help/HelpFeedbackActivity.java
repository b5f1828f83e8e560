/*
 * Help and feedback activity whose HelpFeedbackPresenter is created by
 * HelpFeedbackPresenterFactory on the first getPresenter call. Every later call gets that same
 * presenter.
 */
package com.belbera.customizechanger.ui.activity.help;

import com.belbera.customizechanger.ui.activity.help.impl.HelpFeedbackView;

import ui.help.feedback.HelpFeedbackPresenter;

import kotlin.Lazy;

import app.ui.mvp.MvpView;

import app.permission.PermissionActivity;

import kotlin.LazyKt;

/**
 * <pre>
 *     desc   : 帮助反馈
 * </pre>
 */

public final class HelpFeedbackActivity extends PermissionActivity<HelpFeedbackView> {

    public static final int defaultCode = 0;

    /**
     * Kotlin's lazy runs the factory only once per activity instance.
     */
    public final Lazy presenterLazy =
            LazyKt.lazy(HelpFeedbackPresenterFactory.INSTANCE);


    @Override
    public final MvpView getPresenter() {
        return (HelpFeedbackPresenter) presenterLazy.getValue();
    }

}
