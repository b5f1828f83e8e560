package com.belbera.customizechanger.ui.activity.help;

import ui.help.feedback.HelpFeedbackPresenter;

import ro.a_2;

import app.reflect2.k_2;

/**
 * Builds a new HelpFeedbackPresenter on each invoke. INSTANCE itself holds no state.
 */
public final class HelpFeedbackPresenterFactory extends k_2 implements a_2 {

    public static final HelpFeedbackPresenterFactory INSTANCE = new HelpFeedbackPresenterFactory();

    public HelpFeedbackPresenterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HelpFeedbackPresenter();
    }
}
