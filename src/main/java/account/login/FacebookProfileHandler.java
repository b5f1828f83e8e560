package account.login;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.internal.c0_2;
import com.facebook.internal.g0_2;
import com.facebook.internal.h0_2;

import account.login.LoginManager.LoginProvider;

import auth.LoginCallback;

import e7.q_2;

import go.n_2;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import ro.l_2;

import app.reflect2.j_2;
import app.reflect2.k_2;

public final class FacebookProfileHandler extends k_2 implements l_2 {
    public final LoginCallback callback;
    public final LoginProvider provider;

    @Override
    public final Object invoke(Object obj) {
        Profile profile = (Profile) obj;
        j_2.f(profile, "it");
        if (!TextUtils.isEmpty(profile.a)) {
            LoginManager loginManager = LoginManager.INSTANCE;
            String userId = profile.a;
            String name = profile.e;
            Uri uri = profile.g;
            if (uri == null) {
                // No picture on the profile: build the profile picture URL instead
                Date accessTokenDate = AccessToken.l;
                String accessToken;
                if (AccessToken.c_2.c()) {
                    AccessToken currentToken = AccessToken.c_2.b();
                    accessToken = currentToken == null ? null : currentToken.e;
                } else {
                    accessToken = "";
                }
                String profileUserId = profile.a;
                h0_2.d(profileUserId, "userId");
                int width = Math.max(150, 0);
                int height = Math.max(150, 0);
                if (width == 0 && height == 0) {
                    throw new IllegalArgumentException("Either width or height must be greater than 0".toString());
                }
                Uri.Builder builder = Uri.parse(c0_2.b()).buildUpon();
                Locale locale = Locale.US;
                String pathPrefix = q_2.e();
                Object[] formatArgs = {pathPrefix, profileUserId};
                String picturePath = String.format(locale, "%s/%s/picture", Arrays.copyOf(formatArgs, formatArgs.length));
                j_2.e(picturePath, "java.lang.String.format(locale, format, *args)");
                Uri.Builder pathBuilder = builder.path(picturePath);
                if (height != 0) {
                    pathBuilder.appendQueryParameter("height", String.valueOf(height));
                }
                if (width != 0) {
                    pathBuilder.appendQueryParameter("width", String.valueOf(width));
                }
                pathBuilder.appendQueryParameter("migration_overrides", "{october_2012:true}");
                if (!g0_2.A(accessToken)) {
                    pathBuilder.appendQueryParameter("access_token", accessToken);
                } else if (!g0_2.A(q_2.c()) && !g0_2.A(q_2.b())) {
                    pathBuilder.appendQueryParameter("access_token", q_2.b() + "|" + q_2.c());
                } else {
                    Log.d("ImageRequest", "Needs access token to fetch profile picture. Without an access token a default silhoutte picture is returned");
                }
                uri = pathBuilder.build();
                j_2.e(uri, "builder.build()");
            }
            Uri pictureUri = uri;
            LoginCallback callback = this.callback;
            LoginProvider provider = this.provider;
            loginManager.getClass();
            LoginManager.submitLogin(userId, name, pictureUri, callback, provider);
        } else {
            callback.onLoginFailed(this.provider);
        }
        return n_2.a;
    }

    public FacebookProfileHandler(LoginProvider loginProvider, LoginCallback callback) {
        super(1);
        this.callback = callback;
        this.provider = loginProvider;
    }
}
