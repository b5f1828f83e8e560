package account.login;

import auth.LoginCallback;

import go.n_2;

import ro.a_2;

import app.reflect2.k_2;

public final class CancelLoginAction extends k_2 implements a_2 {
    public final LoginCallback callback;

    @Override
    public final Object invoke() {
        this.callback.cancel();
        return n_2.a;
    }

    public CancelLoginAction(LoginCallback callback) {
        super(0);
        this.callback = callback;
    }
}
