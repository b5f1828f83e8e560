/*
 * Handles a completed Google sign-in. An account with a non-empty id goes to
 * LoginManager.submitLogin with its display name and photo URL. Otherwise the callback reports
 * failure. The second argument is cast to Boolean, but its value does not change the outcome.
 */
package account.login;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import account.login.LoginManager.LoginProvider;

import auth.LoginCallback;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoogleLoginHandler extends Lambda implements Function2 {
    public final LoginCallback callback;
    public final LoginProvider provider;

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        GoogleSignInAccount account = (GoogleSignInAccount) arg0;
        ((Boolean) arg1).booleanValue();
        // A null account throws at this check, before any callback runs.
        Intrinsics.checkNotNullParameter(account, "account");
        Objects.toString(account.getPhotoUrl());
        if (!TextUtils.isEmpty(account.getId())) {
            LoginManager loginManager = LoginManager.INSTANCE;
            String id = account.getId();
            String displayName = account.getDisplayName();
            Uri photoUrl = account.getPhotoUrl();
            LoginCallback callback = this.callback;
            // The success path always reports GOOGLE, whatever provider was passed in; only the
            // failure path uses the stored provider.
            LoginProvider provider = LoginProvider.GOOGLE;
            loginManager.getClass();
            LoginManager.submitLogin(id, displayName, photoUrl, callback, provider);
        } else {
            callback.onLoginFailed(this.provider);
        }
        return Unit.INSTANCE;
    }

    public GoogleLoginHandler(LoginProvider loginProvider, LoginCallback callback) {
        super(2);
        this.callback = callback;
        this.provider = loginProvider;
    }
}
