/*
 * A no-argument function object whose invoke returns a new HelpFeedbackPresenter. Its single
 * INSTANCE is the lazy initializer in HelpFeedbackActivity.
 */
package com.belbera.customizechanger.ui.activity.help;

import ui.help.feedback.HelpFeedbackPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HelpFeedbackPresenterFactory extends Lambda implements Function0 {

    public static final HelpFeedbackPresenterFactory INSTANCE = new HelpFeedbackPresenterFactory();

    public HelpFeedbackPresenterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HelpFeedbackPresenter();
    }
}
