package com.belbera.customizechanger.ui.activity.help;

import com.belbera.customizechanger.ui.activity.help.impl.HelpFeedbackView;

import ui.help.feedback.HelpFeedbackPresenter;

import go.k_2;

import app.ui.mvp.MvpView;

import app.permission.PermissionActivity;

import app.reflect2.i_2;

/**
 * <pre>
 *     desc   : 帮助反馈
 * </pre>
 */

public final class HelpFeedbackActivity extends PermissionActivity<HelpFeedbackView> {

    public static final int defaultCode = 0;

    /**
     * getPresenter casts the held value to HelpFeedbackPresenter, the type
     * HelpFeedbackPresenterFactory.invoke returns.
     */
    public final k_2 presenterLazy =
            i_2.g(HelpFeedbackPresenterFactory.INSTANCE);


    @Override
    public final MvpView getPresenter() {
        return (HelpFeedbackPresenter) presenterLazy.getValue();
    }

}
