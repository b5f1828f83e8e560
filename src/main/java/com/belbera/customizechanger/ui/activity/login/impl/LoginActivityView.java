package com.belbera.customizechanger.ui.activity.login.impl;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.LongSparseArray;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.q_2;
import androidx.fragment.app.s0_2;

import checks.Checks;

import client.SignInClient;

import collections.BuiltinMembers;

import com.applovin.impl.mediation.debugger.ui.testmode.e_2;
import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.Profile;
import com.facebook.login.LoginClient;
import com.facebook.login.m_2;
import com.facebook.login.o_2;
import com.facebook.login.t_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.AccountInfo;
import com.belbera.customizechanger.db.bean.BrowseBean;
import com.belbera.customizechanger.db.bean.DownloadBean;
import com.belbera.customizechanger.db.bean.FavoriteBean;
import com.belbera.customizechanger.widget.MWToolbar;

import app.common.AccountManager;
import app.common.ListenerRegistry;
import common.TemplatePageChangeListener;
import app.common.ToastUtil;

import core.UnsafeLazy;
import core.Unit;

import app.database.DatabaseProvider;

import functions.InitializerFunction;
import functions.ProfileFunction;

import app.reflect2.LambdaBase;
import app.reflect2.MiscUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import loginapi.FacebookLoginListener;
import loginapi.LoginResultCallback;
import loginapi.LoginView;

import app.login.action.PrivacyPolicyClickListener;
import app.login.action.UserAgreementClickListener;

import account.login.FacebookLogin;
import account.login.GoogleFacebookLoginFragment;
import account.login.GoogleSignInHolder;
import account.login.LoginManager;
import account.login.LoginRequestConfigurer;

import app.misc.AiPhotoHolder;

import org.json.JSONException;
import org.json.JSONObject;

import random.Random;

import ranges.CharRange;
import ranges.IntRange;

import app.report.EventReporter;

import sdk.CallbackManager;
import sdk.ContextProvider;
import sdk.InvalidUriException;
import sdk.ProfileManager;

import shield.CrashShield;

import signin.SignInIntents;
import signin.SignInStorage;

import text.StringUtils;

import ui.PresenterActivity;

/**
 * Login screen: the agreement box must be ticked, then Google or Facebook is chosen; results go to
 * the AccountManager listeners, and on success local history is handed off for syncing.
 */
public final class LoginActivityView extends PresenterActivity<LoginView> {

    /**
     * Each view is looked up by id on its first getValue, so none of these may be read before the
     * layout is in place.
     */
    public final UnsafeLazy mToolbar = MiscUtils.createUnsafeLazy(new ToolbarProvider());

    public final UnsafeLazy loginFacebook = MiscUtils.createUnsafeLazy(new FacebookButtonProvider());

    public final UnsafeLazy loginGoogle = MiscUtils.createUnsafeLazy(new GoogleButtonProvider());

    public final UnsafeLazy cbAgree = MiscUtils.createUnsafeLazy(new AgreeCheckBoxProvider());

    public final UnsafeLazy tvAgree = MiscUtils.createUnsafeLazy(new AgreeTextProvider());

    public final UnsafeLazy source = MiscUtils.createUnsafeLazy(new SourceProvider());

    /**
     * 开始登录
     * @param loginType     loginType
     */
    public final void startLogin(LoginManager.LoginProvider loginType) {
        AppCompatCheckBox checkBox = (AppCompatCheckBox) this.cbAgree.getValue();
        boolean isChecked = checkBox.isChecked();
        // Login never starts unless the agreement box is ticked; the toast explains why and
        // nothing else happens.
        if (!isChecked) {
            ToastUtil.show(2131886633);
        }
        if (!isChecked) {
            return;
        }
        LoginManager inst = LoginManager.INSTANCE;
        q_2 fragmentActivity = this.getFragmentActivity();
        LoginResultCallback callback = new LoginResultCallback() {

            /**
             * 回调成功
             * @param accountInfo   accountInfo
             * @param loginType     loginType
             */
            @Override
            public final void onLoginSuccess(AccountInfo accountInfo, LoginManager.LoginProvider loginType) {
                Bundle bundle = android.support.v4.media.session.a_2.b("way", loginType.name());
                EventReporter.reportEventBundle(MWApplication.instance, "login_success", bundle);
                // The account is stored before any listener runs, so listeners can read it from
                // AccountManager.
                AccountManager.getInstance().accountInfo = accountInfo;
                ToastUtil.show(2131886395);
                LongSparseArray<AccountManager.AccountListener> data = AccountManager.getInstance().loginListeners;
                int size = data.size();
                int index = 0;
                // Listeners are called in the array's index order; an empty registry skips the
                // loop.
                if (index < size) {
                    do {
                        int i = index++;
                        data.keyAt(i);
                        AccountManager.AccountListener value = data.valueAt(i);
                        value.onSuccess();
                    } while (index < size);
                }
                // Tag data is cleared only after every listener has been told of the success.
                DatabaseProvider.getInstance().getTagDao(LoginActivityView.this.activity).clear();
                ListenerRegistry registry = ListenerRegistry.getInstance();
                Application application = MWApplication.instance;
                List<BrowseBean> browseList = DatabaseProvider.getInstance().getCacheDao(application).queryAll();
                List<DownloadBean> downloadList = DatabaseProvider.getInstance().getSettingsDao(application).queryAll();
                List<FavoriteBean> favoriteList = DatabaseProvider.getInstance().getHistoryDao(application).queryAll();
                // Ids are joined with commas and no trailing separator, e.g. ids 12, 34, 56 give
                // "12,34,56"; an empty list gives an empty string.
                StringBuilder browse = new StringBuilder();
                StringBuilder download = new StringBuilder();
                StringBuilder favorite = new StringBuilder();
                for (int i = 0; i < browseList.size(); i++) {
                    BrowseBean browseBean = (BrowseBean) browseList.get(i);
                    browse.append(browseBean.getWallpaperId());
                    if (i != browseList.size() - 1) {
                        browse.append(",");
                    }
                    // Only the in-memory beans are flagged; the same list objects are passed to
                    // the dispatcher below.
                    browseBean.setSync(true);
                }
                for (int i = 0; i < downloadList.size(); i++) {
                    DownloadBean downloadBean = (DownloadBean) downloadList.get(i);
                    download.append(downloadBean.getWallpaperId());
                    if (i != downloadList.size() - 1) {
                        download.append(",");
                    }
                    downloadBean.setSync(true);
                }
                for (int i = 0; i < favoriteList.size(); i++) {
                    FavoriteBean favoriteBean = (FavoriteBean) favoriteList.get(i);
                    favorite.append(favoriteBean.getWallpaperId());
                    if (i != favoriteList.size() - 1) {
                        favorite.append(",");
                    }
                }
                // Argument order is favorites, downloads, browse, the reverse of the order the
                // lists are read above.
                registry.dispatcher.setSyncParams(favorite.toString(), download.toString(), browse.toString());
                registry.dispatcher.execute(new TemplatePageChangeListener(registry, application, downloadList, browseList, favoriteList));
                // Reports the finished login with its source page, which is an empty string when
                // the screen was opened without one.
                AiPhotoHolder.onLoginFinished((String) LoginActivityView.this.source.getValue(), true);
                // The screen closes only on success; failure and cancel leave it open for another
                // try.
                LoginActivityView.this.activity.finish();
            }

            /**
             * 回调失败
             * @param loginType     loginType
             */
            @Override
            public final void onLoginFailed(LoginManager.LoginProvider loginType) {
                // Failure and cancel show the same message; only the listener method called
                // differs.
                ToastUtil.show(2131886393);
                LongSparseArray<AccountManager.AccountListener> data = AccountManager.getInstance().loginListeners;
                int size = data.size();
                int index = 0;
                // With no registered listeners this returns right after the toast.
                if (index >= size) {
                    return;
                }
                do {
                    int i = index++;
                    data.keyAt(i);
                    AccountManager.AccountListener value = data.valueAt(i);
                    value.onFailed();
                } while (index < size);
            }

            /**
             * 结果回调取消
             */
            @Override
            public final void cancel() {
                // Same flow as failure, but listeners get onCancel.
                ToastUtil.show(2131886393);
                LongSparseArray<AccountManager.AccountListener> data = AccountManager.getInstance().loginListeners;
                int size = data.size();
                int index = 0;
                if (index >= size) {
                    return;
                }
                do {
                    int i = index++;
                    data.keyAt(i);
                    AccountManager.AccountListener value = data.valueAt(i);
                    value.onCancel();
                } while (index < size);
            }
        };
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        // Reusing the fragment by its "gp_login" tag keeps repeated taps from stacking several
        // copies of it.
        Fragment findFragmentByTag = supportFragmentManager.E("gp_login");
        GoogleFacebookLoginFragment gpFragment;
        if (findFragmentByTag != null) {
            gpFragment = (GoogleFacebookLoginFragment) findFragmentByTag;
        } else {
            gpFragment = new GoogleFacebookLoginFragment();
            androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(supportFragmentManager);
            transaction.d(0, gpFragment, "gp_login", 1);
            transaction.i();
        }
        LoginRequestConfigurer configurer = new LoginRequestConfigurer(loginType, callback);
        GoogleFacebookLoginFragment.LoginCallbacks loginCallbacks = new GoogleFacebookLoginFragment.LoginCallbacks();
        configurer.invoke(loginCallbacks);
        // Callbacks and login type are overwritten on every call, so only the latest request
        // reports back.
        gpFragment.callbacks = loginCallbacks;
        gpFragment.loginType = loginType;
        Context context = gpFragment.h3();
        // Without a context neither flow can start, so the error callback runs instead and the
        // method ends.
        if (context == null) {
            GoogleFacebookLoginFragment.LoginCallbacks s0 = gpFragment.callbacks;
            if (s0 != null) {
                InitializerFunction<Unit> errorAction = s0.errorAction;
                if (errorAction != null) {
                    errorAction.invoke();
                }
            }
            return;
        }
        // 0: Google 登录, 1: Facebook 登录
        switch (loginType.ordinal()) {
            // Routing relies on the declaration order of LoginProvider; inserting or reordering
            // its constants reroutes logins.
            case 0:
                UnsafeLazy optionsLazy = GoogleSignInHolder.googleOptions;
                SignInStorage storage = SignInStorage.getInstance(context);
                GoogleSignInAccount account;
                // The cached account is read under the storage's own lock.
                synchronized (storage) {
                    account = storage.account;
                }
                // A remembered Google account skips the sign-in screen and is handled at once.
                if (account != null) {
                    gpFragment.handleGoogleAccount(account);
                } else {
                    GoogleSignInOptions option = (GoogleSignInOptions) GoogleSignInHolder.googleOptions.getValue();
                    // The shared sign-in options must exist before a client can be built.
                    Checks.checkNotNull(option);
                    SignInClient builder = new SignInClient(context, option);
                    Context context2 = builder.context;
                    int mode = builder.getImplementationMode();
                    if (mode == 0) {
                        throw null;
                    }
                    Intent intent;
                    // Only the intent action differs: mode 3 adds the APPAUTH action, mode 4 keeps
                    // the plain intent, any other value gets the NO_IMPL action.
                    switch (mode - 1) {
                        case 2:
                            GoogleSignInOptions googleSignInOptions = builder.options;
                            SignInIntents.logger.debug("getFallbackSignInIntent()");
                            intent = SignInIntents.createSignInIntent(context2, googleSignInOptions);
                            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                            break;
                        case 3:
                            intent = SignInIntents.createSignInIntent(context2, builder.options);
                            break;
                        default:
                            GoogleSignInOptions googleSignInOptions2 = builder.options;
                            SignInIntents.logger.debug("getNoImplementationSignInIntent()");
                            intent = SignInIntents.createSignInIntent(context2, googleSignInOptions2);
                            intent.setAction("com.google.android.gms.auth.NO_IMPL");
                            break;
                    }
                    gpFragment.a4(intent, gpFragment.requestCode, null);
                }
                break;
            case 1:
                UnsafeLazy callbackManagerLazy = FacebookLogin.callbackManagerLazy;
                Date date = AccessToken.l;
                AccessToken accessToken = AccessToken.c_2.b();
                // A token counts only if present and the current time is not past its stored date;
                // a null token goes to the new login request.
                boolean isValid = accessToken != null ? !new Date().after(accessToken.a) : false;
                if (isValid) {
                    Parcelable.Creator<Profile> creator = Profile.CREATOR;
                    Profile profile = ProfileManager.Companion.getInstance().currentProfile;
                    // With a valid token but no cached profile, no callback runs at all.
                    if (profile != null) {
                        GoogleFacebookLoginFragment.LoginCallbacks s01 = gpFragment.callbacks;
                        if (s01 != null) {
                            ProfileFunction profileAction = s01.profileAction;
                            if (profileAction != null) {
                                profileAction.invoke(profile);
                            }
                        }
                    }
                } else if (gpFragment.f3() != null) {
                    FacebookLoginListener listener = gpFragment.facebookListener;
                    FacebookLogin.loginListener = listener;
                    com.facebook.login.r_2 manager = com.facebook.login.r_2.f.a();
                    CallbackManager callbackManager = (CallbackManager) FacebookLogin.callbackManagerLazy.getValue();
                    Collection fromProfile = AiPhotoHolder.listOf("public_profile");
                    q_2 activeFacebookActivity = gpFragment.f3();
                    if (activeFacebookActivity == null) {
                        throw new InvalidUriException("Cannot obtain activity context on the fragment " + gpFragment);
                    }
                    // Only read permissions may be requested; a publish or manage permission
                    // aborts before any request is built.
                    for (String str : (Collection<String>) fromProfile) {
                        com.facebook.login.r_2.b_2 companion = com.facebook.login.r_2.f;
                        if (com.facebook.login.r_2.b_2.b(str)) {
                            throw new InvalidUriException(s0_2.b("Cannot pass a publish or manage permission (", str,
                                    ") to a request for read authorization"));
                        }
                    }
                    // A random UUID string is the nonce; its 36 characters hold no space, so the
                    // check below accepts it.
                    String nonce = UUID.randomUUID().toString();
                    // The verifier length is drawn from 43 to 128, the bounds PKCE sets for a code
                    // verifier.
                    IntRange intRange = new IntRange(43, 128);
                    Random.Default defaultRandom = Random.DEFAULT;
                    int length = AiPhotoHolder.randomIn(defaultRandom, intRange);
                    // The pool is a–z, A–Z, 0–9 plus - . _ ~, 66 characters in all, the set PKCE
                    // allows.
                    List list = BuiltinMembers.plus(new CharRange('a', 'z'), new CharRange('A', 'Z'));
                    List list2 = BuiltinMembers.plusAll(new CharRange('0', '9'), list);
                    List list3 = BuiltinMembers.plusElement('-', list2);
                    List list4 = BuiltinMembers.plusElement('.', list3);
                    List list5 = BuiltinMembers.plusElement('_', list4);
                    List list6 = BuiltinMembers.plusElement('~', list5);
                    // PKCE code verifier 的字符用安全随机数选取
                    SecureRandom secureRandom = new SecureRandom();
                    ArrayList list7 = new ArrayList<>(length);
                    int i = 0;
                    if (i < length) {
                        do {
                            i++;
                            if (list6.isEmpty()) {
                                throw new NoSuchElementException("Collection is empty.");
                            }
                            list7.add(Character.valueOf(((Character) list6.get(secureRandom.nextInt(list6.size()))).charValue()));
                        } while (i < length);
                    }
                    // Characters are joined with no separator, so the verifier is exactly as long
                    // as the drawn length.
                    String codeVerifier = BuiltinMembers.joinToString(list7, "", null, null, null, 62);
                    boolean invalidNonce = nonce.length() == 0 || StringUtils.indexOfChar(nonce, ' ', 0, false, 6) >= 0;
                    // An empty or space-containing nonce, or a verifier that fails the check,
                    // stops the login with IllegalArgumentException.
                    if (invalidNonce || !com.facebook.login.u_2.b(codeVerifier)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    HashSet permissionSet = new HashSet<>(fromProfile);
                    // openid is always added, so the request carries public_profile and openid;
                    // the set is then made read-only.
                    permissionSet.add("openid");
                    Set permissions = Collections.unmodifiableSet(permissionSet);
                    com.facebook.login.a_2 codeChallengeMethod = com.facebook.login.a_2.S256;
                    String codeChallenge;
                    // S256 is tried first; if deriving the challenge throws, the plain method is
                    // used and the challenge equals the verifier.
                    try {
                        codeChallenge = com.facebook.login.u_2.a(codeVerifier);
                    } catch (InvalidUriException e) {
                        codeChallengeMethod = com.facebook.login.a_2.PLAIN;
                        codeChallenge = codeVerifier;
                    }
                    com.facebook.login.j_2 loginBehavior = manager.a;
                    Set requestPermissions = BuiltinMembers.toSingletonMap(permissions);
                    com.facebook.login.c_2 defaultAudience = manager.b;
                    String authType = manager.d;
                    String applicationId = ContextProvider.getAppId();
                    String authId = UUID.randomUUID().toString();
                    t_2 targetApp = manager.e;
                    LoginClient.Request request = new LoginClient.Request(loginBehavior, requestPermissions, defaultAudience,
                            authType, applicationId, authId, targetApp, nonce, codeVerifier, codeChallenge, codeChallengeMethod);
                    Date expiration = AccessToken.l;
                    request.f = AccessToken.c_2.c();
                    request.j = null;
                    request.k = false;
                    request.m = false;
                    request.n = false;
                    com.facebook.login.r_2.a_2 createLoginResultProcessor =
                            new com.facebook.login.r_2.a_2(activeFacebookActivity, callbackManager);
                    com.facebook.internal.d_2.c_2 requestCodeOffset = com.facebook.internal.d_2.c_2.Login;
                    Activity loggerActivity = activeFacebookActivity instanceof Activity ? (Activity) activeFacebookActivity : null;
                    m_2 logger = com.facebook.login.r_2.c_2.a.a(loggerActivity);
                    // Start logging is skipped when no logger can be made or it is marked as
                    // crashing; any throwable inside goes to CrashShield, so logging cannot abort
                    // the login.
                    if (logger != null) {
                        String eventName = request.m ? "foa_mobile_login_start" : "fb_mobile_login_start";
                        if (!CrashShield.isCrashing(logger)) {
                            try {
                                ScheduledExecutorService worker = m_2.d;
                                Bundle bundle = m_2.a_2.a(request.e);
                                // If building the JSON fails, only the extras are dropped and the
                                // start event is still sent.
                                try {
                                    JSONObject jSONObject = new JSONObject();
                                    jSONObject.put("login_behavior", request.a.toString());
                                    jSONObject.put("request_code", requestCodeOffset.a());
                                    jSONObject.put("permissions", TextUtils.join(",", request.b));
                                    jSONObject.put("default_audience", request.c.toString());
                                    jSONObject.put("isReauthorize", request.f);
                                    String facebookVersion = logger.c;
                                    if (facebookVersion != null) {
                                        jSONObject.put("facebookVersion", facebookVersion);
                                    }
                                    t_2 requestTargetApp = request.l;
                                    if (requestTargetApp != null) {
                                        jSONObject.put("target_app", requestTargetApp.a);
                                    }
                                    bundle.putString("6_extras", jSONObject.toString());
                                } catch (JSONException e2) {
                                }
                                logger.b.a(bundle, eventName);
                            } catch (Throwable th) {
                                CrashShield.handleThrowable(th, logger);
                            }
                        }
                    }
                    com.facebook.internal.d_2.b_2 callbackLock = com.facebook.internal.d_2.b;
                    int requestCode = requestCodeOffset.a();
                    o_2 loginCallback = new o_2(manager);
                    // The callback is registered under the shared lock and only if none exists for
                    // this request code, so an earlier registration is kept.
                    synchronized (callbackLock) {
                        HashMap callbackMap = com.facebook.internal.d_2.c;
                        if (!callbackMap.containsKey(requestCode)) {
                            callbackMap.put(requestCode, loginCallback);
                        }
                    }
                    Intent loginIntent = new Intent();
                    loginIntent.setClass(ContextProvider.getContext(), FacebookActivity.class);
                    loginIntent.setAction(request.a.toString());
                    Bundle extras = new Bundle();
                    extras.putParcelable("request", request);
                    loginIntent.putExtra("com.facebook.LoginFragment:Request", extras);
                    boolean started;
                    // A start is attempted only when the login activity resolves; a resolve miss
                    // and ActivityNotFoundException both count as not started.
                    if (ContextProvider.getContext().getPackageManager().resolveActivity(loginIntent, 0) != null) {
                        try {
                            requestCodeOffset.a();
                            createLoginResultProcessor.a(loginIntent);
                            started = true;
                        } catch (ActivityNotFoundException e3) {
                            started = false;
                        }
                    } else {
                        started = false;
                    }
                    // A failed start is first reported through the login manager as an ERROR
                    // result, then thrown to the caller.
                    if (!started) {
                        InvalidUriException failure = new InvalidUriException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                        androidx.activity.result.g_2 resultCaller = createLoginResultProcessor.a;
                        com.facebook.login.r_2.a(resultCaller instanceof Activity ? (Activity) resultCaller : null,
                                LoginClient.Result.a_2.ERROR, null, failure, false, request);
                        throw failure;
                    }
                } else {
                    // Without an activity to host the request, the error callback reports failure
                    // instead.
                    GoogleFacebookLoginFragment.LoginCallbacks s03 = gpFragment.callbacks;
                    if (s03 != null) {
                        InitializerFunction<Unit> errorAction3 = s03.errorAction;
                        if (errorAction3 != null) {
                            errorAction3.invoke();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化界面
     *
     */
    @Override
    public final void initView() {
        MWToolbar toolbar = (MWToolbar) this.mToolbar.getValue();
        toolbar.setBackButtonVisible(true);
        String privacy = this.activity.getString(R.string.mw_string_privacy);
        String protocol = this.activity.getString(R.string.mw_string_protocol);
        // The agreement text is formatted with the protocol and privacy labels so both can be
        // found and linked below.
        String agreement = this.activity.getString(2131886392, protocol, privacy);
        SpannableString spannableString = new SpannableString(agreement);
        // Both labels must appear in the formatted text; a -1 index would make setSpan throw. Only
        // the first occurrence of each is linked.
        int start = StringUtils.indexOf(agreement, protocol, 0, false, 6);
        int start2 = StringUtils.indexOf(agreement, privacy, 0, false, 6);
        UserAgreementClickListener protocolSpan = new UserAgreementClickListener(this);
        PrivacyPolicyClickListener privacySpan = new PrivacyPolicyClickListener(this);
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not join the link.
        spannableString.setSpan(protocolSpan, start, protocol.length() + start, 33);
        spannableString.setSpan(privacySpan, start2, privacy.length() + start2, 33);
        AppCompatTextView textView = (AppCompatTextView) this.tvAgree.getValue();
        textView.setText(spannableString);
        textView = (AppCompatTextView) this.tvAgree.getValue();
        // Without LinkMovementMethod the clickable spans would not react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        LinearLayout linearLayout = (LinearLayout) this.loginFacebook.getValue();
        linearLayout.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 7));
        LinearLayout linearLayout2 = (LinearLayout) this.loginGoogle.getValue();
        linearLayout2.setOnClickListener(new e_2(this, 6));
        // The screen-shown event carries the source page, empty when no fromPage extra was given.
        Bundle bundle = android.support.v4.media.session.a_2.b("source", (String) this.source.getValue());
        EventReporter.reportEventBundle(MWApplication.instance, "account_number_show", bundle);
    }

    /**
     * 获取LayoutId
     *
     * @return LayoutId
     */
    @Override
    public final int getLayoutId() {
        return 2131558449;
    }

    // Inner Class

    /**
     * ToolbarProvider
     */
    private final class ToolbarProvider extends LambdaBase implements InitializerFunction {

        ToolbarProvider() {
            super(0);
        }

        @Override
        public final MWToolbar invoke() {
            return (MWToolbar) LoginActivityView.this.activity.findViewById(R.id.toolbar);
        }
    }

    /**
     * FacebookButtonProvider
     */
    private final class FacebookButtonProvider extends LambdaBase implements InitializerFunction {

        FacebookButtonProvider() {
            super(0);
        }

        @Override
        public final LinearLayout invoke() {
            return (LinearLayout) LoginActivityView.this.activity.findViewById(R.id.ll_login_facebook);
        }
    }

    /**
     * GoogleButtonProvider
     */
    private final class GoogleButtonProvider extends LambdaBase implements InitializerFunction {

        GoogleButtonProvider() {
            super(0);
        }

        @Override
        public final LinearLayout invoke() {
            return (LinearLayout) LoginActivityView.this.activity.findViewById(R.id.ll_login_google);
        }
    }

    /**
     * AgreeCheckBoxProvider
     */
    private final class AgreeCheckBoxProvider extends LambdaBase implements InitializerFunction {

        AgreeCheckBoxProvider() {
            super(0);
        }

        @Override
        public final AppCompatCheckBox invoke() {
            return (AppCompatCheckBox) LoginActivityView.this.activity.findViewById(R.id.cb_agree);
        }
    }

    /**
     * AgreeTextProvider
     */
    private final class AgreeTextProvider extends LambdaBase implements InitializerFunction {

        AgreeTextProvider() {
            super(0);
        }

        @Override
        public final AppCompatTextView invoke() {
            return (AppCompatTextView) LoginActivityView.this.activity.findViewById(R.id.tv_user_agreement);
        }
    }

    /**
     * SourceProvider
     */
    private final class SourceProvider extends LambdaBase implements InitializerFunction {

        SourceProvider() {
            super(0);
        }

        @Override
        public final String invoke() {
            // A missing fromPage extra becomes an empty string, so this never returns null.
            String host = (String) LoginActivityView.this.activity.getIntent().getStringExtra("fromPage");
            if (host == null) {
                host = "";
            }
            return host;
        }
    }
}
