/*
 * Sets up the help and feedback screen. initView reports a feedback_show event, makes the email
 * text clickable and configures the toolbar. When a presenter is attached, it also runs the
 * presenter's HelpFeedbackTask with a HelpFeedbackCallback bound to that presenter. The toolbar
 * and email views are looked up lazily, on first use.
 */
package com.belbera.customizechanger.ui.activity.help.impl;

import androidx.appcompat.widget.AppCompatTextView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.widget.MWToolbar;

import ui.help.feedback.HelpFeedbackCallback;
import ui.help.feedback.HelpFeedbackPresenter;

import kotlin.Lazy;

import app.report.EventReporter;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import app.wallpaper.task.HelpFeedbackTask;

import ui.PresenterActivity;

import app.ui.widget.ViewClickListener;

public final class HelpFeedbackView extends PresenterActivity<HelpFeedbackPresenter> {
    /**
     * Both lookups run at the first getValue, which happens in initView, so the layout must be
     * inflated before then.
     */
    public final Lazy toolbar = LazyKt.lazy(new Function0() {

        @Override
        public MWToolbar invoke() {
            return activity.findViewById(R.id.toolbar);
        }

    });

    public final Lazy emailView = LazyKt.lazy(new Function0() {

        @Override
        public AppCompatTextView invoke() {
            return activity.findViewById(R.id.tv_email);
        }

    });

    public String feedbackEmail = "support@contact.example";

    @Override
    public final void initView() {
        EventReporter.reportEventBundle(MWApplication.instance, "feedback_show", null);
        ((AppCompatTextView) emailView.getValue()).setOnClickListener(new ViewClickListener(this, 3));
        ((MWToolbar) toolbar.getValue()).setBackButtonVisible(true);
        ((MWToolbar) toolbar.getValue()).setTitle(2131886462);
        // Without an attached presenter the task is not run.
        if (presenter != null) {
            ((HelpFeedbackTask) presenter.lazyModel.getValue()).execute(new HelpFeedbackCallback(presenter));
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558448;
    }

}
