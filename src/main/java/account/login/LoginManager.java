/*
 * Sends a social sign-in to the app's server and keeps the resulting session in shared
 * preferences. Provider handlers pass an id, name and picture to submitLogin, which runs an
 * account task. On success it stores the token, the account JSON and the creator flag, then calls
 * the LoginCallback. saveToken is the only writer of key_token here, and an empty token also wipes
 * the stored account info, which logout and checkLogin use to end a session.
 */
package account.login;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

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

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.gson.Gson;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AccountInfo;
import com.belbera.customizechanger.bean.PlatformUserInfo;
import com.belbera.customizechanger.manage.MWSharedPrefs;

import guide.GuideSettings;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoginManager {
    public static final LoginManager INSTANCE = new LoginManager();

    /**
     * Null name, picture or id become empty strings, so the JSON always carries all three; a
     * Google account with no photo sends an empty photo entry.
     */
    public static void submitLogin(String id, String displayName, Uri uri, LoginCallback callback, LoginProvider loginProvider) {
        Gson jsonMapper = new Gson();
        if (displayName == null) {
            displayName = "";
        }
        String photoUrl;
        if (uri == null || (photoUrl = uri.toString()) == null) {
            photoUrl = "";
        }
        String userId = id == null ? "" : id;
        HashMap params = new HashMap();
        // The server gets the user info as a JSON string under "code" and the enum constant name,
        // such as "GOOGLE", under "type".
        params.put("code", jsonMapper.toJson(new PlatformUserInfo(displayName, photoUrl, userId)));
        params.put("type", loginProvider.name());
        params.toString();
        loginProvider.name();
        final AccountInfoTask accountTask = new AccountInfoTask();
        accountTask.setParams(params);
        accountTask.execute(new ToastSubscriber() {
            @Override
            public final void onError(Throwable error) {
                super.onError(error);
                // The logged failure reason depends on connectivity when the error arrives: one
                // reason with no network, another when a network was present. Either way the
                // callback then reports failure.
                if (!NetworkMonitor.getInstance().isNetworkAvailable(MWApplication.instance)) {
                    MiscUtils.logLoginFailure(loginProvider.name(), "网络不佳");
                } else {
                    MiscUtils.logLoginFailure(loginProvider.name(), "服务器请求异常");
                }
                callback.onLoginFailed(loginProvider);
            }

            @Override
            public final void onNext(Object result) {
                AccountInfo accountInfo = (AccountInfo) result;
                LoginManager loginManager = LoginManager.INSTANCE;
                // A null result throws here instead of saving an empty session.
                Intrinsics.checkNotNull(accountInfo);
                // Token and account info are written before onLoginSuccess runs, so the listener
                // finds the new session already in preferences.
                LoginManager.saveToken(accountInfo.getToken());
                String json = JsonUtils2.toJson(accountInfo);
                MWSharedPrefs.getInstance(MWApplication.instance).putString2("key_account_info", json);
                MWSharedPrefs.getInstance(MWApplication.instance).putInt2(accountInfo.getIsCreator(), "is_creator");
                callback.onLoginSuccess(accountInfo, loginProvider);
            }
        });
    }

    // Clears the local account, then signs out of Google and Facebook.
    public static void logout() {
        saveToken("");
        // A failure while clearing the tag table is caught and dropped, so the provider sign-outs
        // below still run.
        try {
            DatabaseProvider.getInstance().getTagDao(MWApplication.instance).clear();
            Unit unit = Unit.INSTANCE;
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
        Lazy googleOptions = GoogleSignInHolder.googleOptions;
        Application instance = MWApplication.instance;
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        UnitSupplier onComplete = UnitSupplier.INSTANCE;
        UnitSupplierSecond onFail = UnitSupplierSecond.INSTANCE;
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        Intrinsics.checkNotNullParameter(onFail, "onFail");
        GoogleSignInOptions value = (GoogleSignInOptions) GoogleSignInHolder.googleOptions.getValue();
        Preconditions.checkNotNull(value);
        // Google sign-out returns a task whose listeners run later, while the rest of logout
        // continues at once.
        GoogleSignIn.getClient(instance, value).signOut().addOnCompleteListener(new TaskCompleteListener(onComplete)).addOnFailureListener(new DispatchListener(onFail, 2));
        Lazy callbackManagerLazy = FacebookLogin.callbackManagerLazy;
        com.facebook.login.LoginManager facebookLoginManager = com.facebook.login.LoginManager.getInstance();
        facebookLoginManager.logOut();
        AccountManager.getInstance().accountInfo = null;
        Lazy<GuideSettings> guideSettingsLazy = GuideSettings.instance;
        GuideSettings.Companion.getInstance().setEnabled(false);
    }

    // Runs once before the app's first request: a stored token whose account info is gone or
    // unreadable is dropped, so no request goes out under a login the app cannot show.
    public static void checkLogin() {
        if (AccountManager.isLoggedIn() && AccountManager.getInstance().getAccountInfo() == null) {
            saveToken("");
        }
    }

    public static void saveToken(String token) {
        PreferenceStore prefs = MWSharedPrefs.getInstance(MWApplication.instance);
        prefs.getClass();
        // TextUtils.isEmpty is true for null or "", so either also blanks key_account_info; a
        // non-empty token only replaces key_token.
        if (TextUtils.isEmpty(token)) {
            prefs.putString2("key_account_info", "");
        }
        prefs.putString2("key_token", token);
    }

    /**
     * The constant name is sent as the request type and used in failure logs.
     */
    public enum LoginProvider {
        GOOGLE,
        FACEBOOK
    }
}
