package account.login;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.x_2;

import app.wallpaper.task.AccountInfoTask;

import app.common.AccountManager;
import app.common.JsonUtils2;
import app.common.NetworkMonitor;
import app.database.DatabaseProvider;
import app.misc.MiscUtils;
import app.permission.PreferenceStore;
import app.ui.toast.ToastSubscriber;
import ai.mirror.DispatchListener;

import auth.LoginCallback;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.Profile;
import com.facebook.login.r_2;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AccountInfo;
import com.belbera.customizechanger.bean.PlatformUserInfo;
import com.belbera.customizechanger.manage.MWSharedPrefs;

import e7.b0_2;

import go.f_2;
import go.k_2;
import go.n_2;

import guide.GuideSettings;

import java.util.Date;
import java.util.HashMap;

public final class LoginManager {
    public static final LoginManager INSTANCE = new LoginManager();

    public static void submitLogin(String id, String displayName, Uri uri, LoginCallback callback, LoginProvider loginProvider) {
        wf.j_2 jsonMapper = new wf.j_2();
        if (displayName == null) {
            displayName = "";
        }
        String photoUrl;
        if (uri == null || (photoUrl = uri.toString()) == null) {
            photoUrl = "";
        }
        String userId = id == null ? "" : id;
        HashMap params = x_2.b("code", jsonMapper.f(new PlatformUserInfo(displayName, photoUrl, userId)));
        params.put("type", loginProvider.name());
        params.toString();
        loginProvider.name();
        final AccountInfoTask accountTask = new AccountInfoTask();
        accountTask.setParams(params);
        accountTask.subscribe(new ToastSubscriber() {
            @Override
            public final void onError(Throwable error) {
                super.onError(error);
                if (!NetworkMonitor.getInstance().isNetworkAvailable(MWApplication.instance)) {
                    MiscUtils.logLoginFailure(loginProvider.name(), "网络不佳");
                } else {
                    MiscUtils.logLoginFailure(loginProvider.name(), "服务器请求异常");
                }
                callback.onLoginFailed(loginProvider);
            }

            @Override
            public final void onNext(Object obj) {
                AccountInfo accountInfo = (AccountInfo) obj;
                LoginManager loginManager = LoginManager.INSTANCE;
                so.j_2.c(accountInfo);
                LoginManager.saveToken(accountInfo.getToken());
                String json = JsonUtils2.toJson(accountInfo);
                MWSharedPrefs.getInstance(MWApplication.instance).putString2("key_account_info", json);
                callback.onLoginSuccess(accountInfo, loginProvider);
            }
        });
    }

    // Clears the local account, then signs out of Google and Facebook.
    public static void logout() {
        saveToken("");
        try {
            DatabaseProvider.getInstance().getTagDao(MWApplication.instance).clear();
            n_2 unit = n_2.a;
        } catch (Throwable error) {
            so.i_2.a(error);
        }
        k_2 googleOptions = GoogleSignInHolder.googleOptions;
        Application instance = MWApplication.instance;
        so.j_2.e(instance, "getInstance()");
        UnitSupplier onComplete = UnitSupplier.INSTANCE;
        UnitSupplierSecond onFail = UnitSupplierSecond.INSTANCE;
        so.j_2.f(onComplete, "onComplete");
        so.j_2.f(onFail, "onFail");
        GoogleSignInOptions value = (GoogleSignInOptions) GoogleSignInHolder.googleOptions.getValue();
        gc.i_2.h(value);
        new ac.a_2(instance, value).c().addOnCompleteListener(new TaskCompleteListener(onComplete)).addOnFailureListener(new DispatchListener(onFail, 2));
        k_2 callbackManagerLazy = FacebookLogin.callbackManagerLazy;
        r_2 facebookLoginManager = r_2.f.a();
        Date accessTokenDate = AccessToken.l;
        e7.e_2.f.a().c(null, true);
        AuthenticationToken.b_2.a(null);
        Parcelable.Creator<Profile> profileCreator = Profile.CREATOR;
        b0_2.d.a().a(null, true);
        SharedPreferences.Editor edit = facebookLoginManager.c.edit();
        edit.putBoolean("express_login_allowed", false);
        edit.apply();
        AccountManager.getInstance().accountInfo = null;
        f_2<GuideSettings> guideSettingsLazy = GuideSettings.instanceLazy;
        GuideSettings.Companion.getInstance().setEnabled(false);
    }

    public static void saveToken(String token) {
        PreferenceStore prefs = MWSharedPrefs.getInstance(MWApplication.instance);
        prefs.getClass();
        if (TextUtils.isEmpty(token)) {
            prefs.putString2("key_account_info", "");
        }
        prefs.putString2("key_token", token);
    }

    public enum LoginProvider {
        GOOGLE,
        FACEBOOK
    }
}
