package app.login.contract;

import app.ui.mvp.MvpView;

/** The login screen's presenter: the two agreement links of the login text open their pages. */
public interface LoginAgreementCallback extends MvpView {
    void openUserAgreement();

    void openPrivacyPolicy();
}
