package com.belbera.customizechanger;

import account.login.LoginManager;

import app.common.AccountManager;

import auth.LoginCallback;

import com.belbera.customizechanger.bean.AccountInfo;

/** The creator of the earnings tests: signed in (as the login screen does with a Google account) as "Gus". */
public final class EarningsUser {

    public static void signIn() throws Exception {
        AppStart.consented();
        LoginManager.submitLogin("g-earner", "Gus", null, new LoginCallback() {
            public void onLoginSuccess(AccountInfo info, LoginManager.LoginProvider type) {}
            public void onLoginFailed(LoginManager.LoginProvider type) {}
            public void cancel() {}
        }, LoginManager.LoginProvider.GOOGLE);
        HomePages.until(AccountManager::isLoggedIn);
    }
}
