package account.login;

import com.belbera.customizechanger.ui.activity.login.impl.LoginActivityView;

import account.login.LoginManager.LoginProvider;

import auth.LoginCallback;

import go.n_2;

import ro.l_2;

import app.reflect2.j_2;
import app.reflect2.k_2;

public final class LoginRequestConfigurer extends k_2 implements l_2 {
    public final LoginCallback callback;
    public final LoginProvider provider;

    @Override
    public final Object invoke(Object obj) {
        GoogleFacebookLoginFragment.LoginCallbacks loginCallbacks = (GoogleFacebookLoginFragment.LoginCallbacks) obj;
        j_2.f(loginCallbacks, "$this$requestLogin");
        loginCallbacks.googleSignInAction = new GoogleLoginHandler(this.provider, this.callback);
        loginCallbacks.profileAction = new FacebookProfileHandler(this.provider, this.callback);
        loginCallbacks.errorAction = new ProviderLoginAction(this.provider, this.callback);
        loginCallbacks.cancelAction = new CancelLoginAction(this.callback);
        return n_2.a;
    }

    public LoginRequestConfigurer(LoginProvider loginProvider, LoginActivityView.LoginListener loginListener) {
        super(1);
        this.callback = loginListener;
        this.provider = loginProvider;
    }
}
