/*
 * Receives the help-feedback result and shows its contact email on the presenter's view: it stores
 * the email on the view, formats it into the help_feedback_email_content_pre string and sets that
 * text on the view's email field.
 */
package ui.help.feedback;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.toast.ToastSubscriber;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.HelpFeedback;
import com.belbera.customizechanger.ui.activity.help.impl.HelpFeedbackView;

public final class HelpFeedbackCallback extends ToastSubscriber {

    public final HelpFeedbackPresenter presenter;

    public HelpFeedbackCallback(HelpFeedbackPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Object object) {
        // The cast throws if anything other than a HelpFeedback arrives; null passes through and
        // is handled below.
        final HelpFeedback value = ((HelpFeedback) object);
        final HelpFeedbackView view = presenter.mPresenterView;
        // With no view attached, the result is dropped.
        if (view != null) {
            // A null result, or a result without an email, falls back to the built-in default
            // address.
            view.feedbackEmail = value == null || value.getMEmail() == null
                    ? "support@mail.example" : value.getMEmail();
            final AppCompatTextView tvEmail = (AppCompatTextView) view.emailView.getValue();
            final String string = view.activity.getResources()
                    .getString(R.string.help_feedback_email_content_pre, view.feedbackEmail);
            tvEmail.setText(string);
        }
    }
}
