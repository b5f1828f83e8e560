package account.login;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import account.login.LoginManager.LoginProvider;

import auth.LoginCallback;

import go.n_2;

import java.util.Objects;

import ro.p_2;

import app.reflect2.j_2;
import app.reflect2.k_2;

public final class GoogleLoginHandler extends k_2 implements p_2 {
    public final LoginCallback callback;
    public final LoginProvider provider;

    @Override
    public final Object k(Object arg0, Object arg1) {
        GoogleSignInAccount account = (GoogleSignInAccount) arg0;
        ((Boolean) arg1).booleanValue();
        j_2.f(account, "account");
        Objects.toString(account.f);
        if (!TextUtils.isEmpty(account.b)) {
            LoginManager loginManager = LoginManager.INSTANCE;
            String id = account.b;
            String displayName = account.e;
            Uri photoUrl = account.f;
            LoginCallback callback = this.callback;
            LoginProvider provider = LoginProvider.GOOGLE;
            loginManager.getClass();
            LoginManager.submitLogin(id, displayName, photoUrl, callback, provider);
        } else {
            callback.onLoginFailed(this.provider);
        }
        return n_2.a;
    }

    public GoogleLoginHandler(LoginProvider loginProvider, LoginCallback callback) {
        super(2);
        this.callback = callback;
        this.provider = loginProvider;
    }
}
