/*
 * Fills a LoginCallbacks object with the four outcome handlers for one login request, all sharing
 * one provider and LoginCallback. Google and Facebook successes go through
 * LoginManager.submitLogin, an error reports failure for the provider, and a cancel calls the
 * callback's cancel.
 */
package account.login;

import account.login.LoginManager.LoginProvider;

import auth.LoginCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginRequestConfigurer extends Lambda implements Function1 {
    public final LoginCallback callback;
    public final LoginProvider provider;

    @Override
    public final Object invoke(Object obj) {
        GoogleFacebookLoginFragment.LoginCallbacks loginCallbacks = (GoogleFacebookLoginFragment.LoginCallbacks) obj;
        Intrinsics.checkNotNullParameter(loginCallbacks, "$this$requestLogin");
        // Each invocation creates fresh handler objects, replacing any handlers set before.
        loginCallbacks.onGoogleSuccess = new GoogleLoginHandler(this.provider, this.callback);
        loginCallbacks.onFacebookSuccess = new FacebookProfileHandler(this.provider, this.callback);
        loginCallbacks.onError = new ProviderLoginAction(this.provider, this.callback);
        loginCallbacks.onCancel = new CancelLoginAction(this.callback);
        return Unit.INSTANCE;
    }

    public LoginRequestConfigurer(LoginProvider loginProvider, LoginCallback loginListener) {
        super(1);
        this.callback = loginListener;
        this.provider = loginProvider;
    }
}
