/*
 * Forwards a click to the presenter of the stored LoginActivityView, asking it to open the privacy
 * policy.
 */
package app.login.action;

import android.view.View;

import app.click.ClickListener;

import com.belbera.customizechanger.ui.activity.login.impl.LoginActivityView;

public final class PrivacyPolicyClickListener extends ClickListener {

    public final LoginActivityView view;

    public PrivacyPolicyClickListener(LoginActivityView loginActivityView) {
        this.view = loginActivityView;
    }

    @Override
    public void onClick(View v) {
        // A null View throws here before the presenter is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "view");
        this.view.presenter.openPrivacyPolicy();
    }
}
