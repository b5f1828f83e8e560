/*
 * Handles a fetched Facebook profile. A profile with a non-empty id goes to
 * LoginManager.submitLogin with its name and picture. Otherwise the callback is told the login
 * failed. The provider and callback are fixed at construction and passed on unchanged to both
 * paths.
 */
package account.login;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.Profile;

import account.login.LoginManager.LoginProvider;

import auth.LoginCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FacebookProfileHandler extends Lambda implements Function1 {
    public final LoginCallback callback;
    public final LoginProvider provider;

    @Override
    public final Object invoke(Object obj) {
        Profile profile = (Profile) obj;
        Intrinsics.checkNotNullParameter(profile, "it");
        // TextUtils.isEmpty treats a null id like an empty one, so either takes the failure path
        // and no server request is made.
        if (!TextUtils.isEmpty(profile.getId())) {
            LoginManager loginManager = LoginManager.INSTANCE;
            String userId = profile.getId();
            String name = profile.getName();
            Uri uri = profile.getPictureUri();
            if (uri == null) {
                // No picture on the profile: ask for the profile picture URL instead
                uri = profile.getProfilePictureUri(150, 150);
            }
            Uri pictureUri = uri;
            LoginCallback callback = this.callback;
            LoginProvider provider = this.provider;
            loginManager.getClass();
            LoginManager.submitLogin(userId, name, pictureUri, callback, provider);
        } else {
            callback.onLoginFailed(this.provider);
        }
        return Unit.INSTANCE;
    }

    public FacebookProfileHandler(LoginProvider loginProvider, LoginCallback callback) {
        super(1);
        this.callback = callback;
        this.provider = loginProvider;
    }
}
