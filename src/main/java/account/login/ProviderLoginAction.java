package account.login;

import account.login.LoginManager.LoginProvider;

import auth.LoginCallback;

import go.n_2;

import ro.a_2;

import app.reflect2.k_2;

public final class ProviderLoginAction extends k_2 implements a_2 {
    public final LoginCallback callback;
    public final LoginProvider provider;

    @Override
    public final Object invoke() {
        this.callback.onLoginFailed(this.provider);
        return n_2.a;
    }

    public ProviderLoginAction(LoginProvider loginProvider, LoginCallback callback) {
        super(0);
        this.callback = callback;
        this.provider = loginProvider;
    }
}
