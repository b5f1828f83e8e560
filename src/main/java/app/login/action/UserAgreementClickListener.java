/*
 * Forwards a click to the login view's presenter so that it opens the user agreement.
 */
package app.login.action;

import android.view.View;

import app.click.ClickListener;

import com.belbera.customizechanger.ui.activity.login.impl.LoginActivityView;

/**
 * @Description  用户协议
 */
public final class UserAgreementClickListener extends ClickListener {

    public final LoginActivityView view;

    public UserAgreementClickListener(LoginActivityView loginActivityView) {
        this.view = loginActivityView;
    }

    @Override
    public void onClick(View v) {
        // Kotlin's null check rejects a null View before the presenter is called.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(v, "view");
        this.view.presenter.openUserAgreement();
    }
}
