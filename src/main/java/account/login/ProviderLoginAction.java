/*
 * Zero-argument callback that reports a failed login, for the provider fixed at construction, to
 * the stored LoginCallback. It does not retry or log. LoginRequestConfigurer installs it as a
 * login request's error handler.
 */
package account.login;

import account.login.LoginManager.LoginProvider;

import auth.LoginCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProviderLoginAction extends Lambda implements Function0 {
    public final LoginCallback callback;
    public final LoginProvider provider;

    @Override
    public final Object invoke() {
        this.callback.onLoginFailed(this.provider);
        return Unit.INSTANCE;
    }

    public ProviderLoginAction(LoginProvider loginProvider, LoginCallback callback) {
        super(0);
        this.callback = callback;
        this.provider = loginProvider;
    }
}
