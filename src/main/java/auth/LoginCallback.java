package auth;

import com.belbera.customizechanger.bean.AccountInfo;

import account.login.LoginManager;

/**
 * Outcome of one login request: the server's account after a provider sign-in, a failure of the
 * provider or the server, or a cancel by the user.
 */
public interface LoginCallback {

    void onLoginSuccess(AccountInfo accountInfo, LoginManager.LoginProvider loginType);

    void onLoginFailed(LoginManager.LoginProvider loginType);

    void cancel();
}
