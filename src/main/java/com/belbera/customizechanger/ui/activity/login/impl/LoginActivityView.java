/*
 * Drives the login screen. onContentReady sets up the toolbar, makes the two policy names in the
 * agreement text clickable, wires the two login rows and reports a show event with the source.
 * startLogin refuses to run until the agreement box is checked. It then attaches a headless
 * fragment tagged "gp_login", hands it the result callbacks and starts Google or Facebook sign-in,
 * reusing an existing session when one is present. On success the callback stores the account,
 * notifies the registered login listeners, gathers local records into comma lists for a sync
 * dispatch and closes the screen. Views are looked up lazily on first read.
 */
package com.belbera.customizechanger.ui.activity.login.impl;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.LongSparseArray;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.applovin.impl.mediation.debugger.ui.testmode.RightButtonAndGoogleLoginClickListener;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.Profile;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.Preconditions;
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

import app.database.DatabaseProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import account.callback.FacebookLoginListener;
import auth.LoginCallback;
import app.login.contract.LoginAgreementCallback;

import app.login.action.PrivacyPolicyClickListener;
import app.login.action.UserAgreementClickListener;

import account.login.FacebookLogin;
import account.login.GoogleFacebookLoginFragment;
import account.login.GoogleSignInHolder;
import account.login.LoginManager;
import account.login.LoginRequestConfigurer;

import app.misc.AiPhotoHolder;

import app.report.EventReporter;

import kotlin.text.StringsKt;

import ui.PresenterActivity;

public final class LoginActivityView extends PresenterActivity<LoginAgreementCallback> {

    /**
     * Each view is found by id on its first read and cached, so the first read must come after the
     * layout is in place.
     */
    public final Lazy mToolbar = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ToolbarProvider());

    public final Lazy loginFacebook = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FacebookButtonProvider());

    public final Lazy loginGoogle = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GoogleButtonProvider());

    public final Lazy cbAgree = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AgreeCheckBoxProvider());

    public final Lazy tvAgree = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AgreeTextProvider());

    /**
     * Caller's "fromPage" extra, or "" when absent; it is used in both reported events and in the
     * finish notice.
     */
    public final Lazy source = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SourceProvider());

    /**
     * 开始登录
     * @param loginType     loginType
     */
    public final void startLogin(LoginManager.LoginProvider loginType) {
        // With the box unchecked the user only sees a toast, and no fragment or sign-in request is
        // created.
        AppCompatCheckBox checkBox = (AppCompatCheckBox) this.cbAgree.getValue();
        boolean isChecked = checkBox.isChecked();
        if (!isChecked) {
            ToastUtil.show(2131886633);
        }
        if (!isChecked) {
            return;
        }
        LoginManager inst = LoginManager.INSTANCE;
        FragmentActivity fragmentActivity = this.getFragmentActivity();
        // Passed to LoginRequestConfigurer at the fragment setup below, which turns it into the
        // fragment's callback set.
        LoginCallback callback = new LoginCallback() {

            /**
             * 回调成功
             * @param accountInfo   accountInfo
             * @param loginType     loginType
             */
            @Override
            public final void onLoginSuccess(AccountInfo accountInfo, LoginManager.LoginProvider loginType) {
                // The provider's enum constant name is reported under "way", so renaming a
                // constant changes the reported value.
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("way", loginType.name()));
                EventReporter.reportEventBundle(MWApplication.instance, "login_success", bundle);
                // The account is stored before listeners are told, so any listener that reads
                // AccountManager already sees it.
                AccountManager.getInstance().accountInfo = accountInfo;
                ToastUtil.show(2131886395);
                LongSparseArray<AccountManager.AccountListener> data = AccountManager.getInstance().loginListeners;
                int size = data.size();
                int index = 0;
                // Index walk over the sparse array; the guard ahead of the do-while means an empty
                // registry notifies nobody.
                if (index < size) {
                    do {
                        int i = index++;
                        data.keyAt(i);
                        data.valueAt(i).onSuccess();
                    } while (index < size);
                }
                // The tag table is cleared before the sync gathers the local records.
                DatabaseProvider.getInstance().getTagDao(LoginActivityView.this.activity).clear();
                ListenerRegistry registry = ListenerRegistry.getInstance();
                Application application = MWApplication.instance;
                // Three local lists feed the sync: all cache rows, the unsynced settings rows and
                // all history rows.
                List<BrowseBean> browseList = DatabaseProvider.getInstance().getCacheDao(application).getAll();
                List<DownloadBean> downloadList = DatabaseProvider.getInstance().getSettingsDao(application).getUnsynced();
                List<FavoriteBean> favoriteList = DatabaseProvider.getInstance().getHistoryDao(application).getAll();
                StringBuilder browse = new StringBuilder();
                StringBuilder download = new StringBuilder();
                StringBuilder favorite = new StringBuilder();
                // Ids are joined with commas and no trailing comma, e.g. ids 5, 9, 12 give
                // "5,9,12" and an empty list gives "".
                for (int i = 0; i < browseList.size(); i++) {
                    BrowseBean browseBean = browseList.get(i);
                    browse.append(browseBean.getWallpaperId());
                    if (i != browseList.size() - 1) {
                        browse.append(",");
                    }
                    // The sync flag is set on the in-memory beans, which are handed on with their
                    // lists to the listener at the execute call.
                    browseBean.setSync(true);
                }
                for (int i = 0; i < downloadList.size(); i++) {
                    DownloadBean downloadBean = downloadList.get(i);
                    download.append(downloadBean.getWallpaperId());
                    if (i != downloadList.size() - 1) {
                        download.append(",");
                    }
                    downloadBean.setSync(true);
                }
                for (int i = 0; i < favoriteList.size(); i++) {
                    FavoriteBean favoriteBean = favoriteList.get(i);
                    favorite.append(favoriteBean.getWallpaperId());
                    if (i != favoriteList.size() - 1) {
                        favorite.append(",");
                    }
                }
                // Argument order is favorite, download, browse, which differs from the order the
                // lists were built in.
                registry.dispatcher.setParams(favorite.toString(), download.toString(), browse.toString());
                registry.dispatcher.execute(new TemplatePageChangeListener(registry, application, downloadList, browseList, favoriteList));
                // The finish notice is sent with the source and true before the screen closes.
                AiPhotoHolder.onLoginFinished((String) LoginActivityView.this.source.getValue(), true);
                LoginActivityView.this.activity.finish();
            }

            /**
             * 回调失败
             * @param loginType     loginType
             */
            @Override
            public final void onLoginFailed(LoginManager.LoginProvider loginType) {
                // On failure the account is left unchanged, the screen stays open, and each
                // listener gets onComplete.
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
                    data.valueAt(i).onComplete();
                } while (index < size);
            }

            /**
             * 结果回调取消
             */
            @Override
            public final void cancel() {
                // Cancel shows the same toast as failure but calls onCancel on each listener.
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
                    data.valueAt(i).onCancel();
                } while (index < size);
            }
        };
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        // The fragment is reused by tag, so repeated taps never add a second copy.
        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag("gp_login");
        GoogleFacebookLoginFragment gpFragment;
        if (findFragmentByTag != null) {
            gpFragment = (GoogleFacebookLoginFragment) findFragmentByTag;
        } else {
            gpFragment = new GoogleFacebookLoginFragment();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(gpFragment, "gp_login");
            // commitNow attaches the fragment synchronously, so in the normal case getContext
            // below already returns its host context.
            transaction.commitNow();
        }
        LoginRequestConfigurer configurer = new LoginRequestConfigurer(loginType, callback);
        GoogleFacebookLoginFragment.LoginCallbacks loginCallbacks = new GoogleFacebookLoginFragment.LoginCallbacks();
        configurer.invoke(loginCallbacks);
        // Callbacks and type are set before any sign-in starts, so whichever result path runs
        // finds them.
        gpFragment.callbacks = loginCallbacks;
        gpFragment.loginType = loginType;
        Context context = gpFragment.getContext();
        // A fragment with no context is not attached; the error callback runs and no sign-in is
        // attempted.
        if (context == null) {
            GoogleFacebookLoginFragment.LoginCallbacks s0 = gpFragment.callbacks;
            if (s0 != null) {
                Function0<Unit> errorAction = s0.onError;
                if (errorAction != null) {
                    errorAction.invoke();
                }
            }
            return;
        }
        // 0: Google 登录, 1: Facebook 登录
        switch (loginType.ordinal()) {
            // Other ordinals fall to default and do nothing.
            case 0:
                Lazy optionsLazy = GoogleSignInHolder.googleOptions;
                GoogleSignInAccount account;
                // The last signed-in account is kept by Google Sign-In.
                account = GoogleSignIn.getLastSignedInAccount(context);
                if (account != null) {
                    // A cached Google account is handled at once, with no sign-in screen.
                    gpFragment.handleGoogleAccount(account);
                } else {
                    GoogleSignInOptions option = (GoogleSignInOptions) GoogleSignInHolder.googleOptions.getValue();
                    Preconditions.checkNotNull(option);
                    Intent intent = GoogleSignIn.getClient(context, option).getSignInIntent();
                    // Started from the fragment with its own requestCode, so the result comes back
                    // to that fragment.
                    gpFragment.startActivityForResult(intent, gpFragment.requestCode, null);
                }
                break;
            case 1:
                Lazy callbackManagerLazy = FacebookLogin.callbackManagerLazy;
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                // Valid when a token exists and now is not past its expiry; a null token is never
                // valid.
                boolean isValid = accessToken != null ? !new Date().after(accessToken.getExpires()) : false;
                if (isValid) {
                    Profile profile = Profile.getCurrentProfile();
                    // With a valid token but no current profile, no callback runs at all.
                    if (profile != null) {
                        GoogleFacebookLoginFragment.LoginCallbacks s01 = gpFragment.callbacks;
                        if (s01 != null) {
                            Function1<? super Profile, Unit> profileAction = s01.onFacebookSuccess;
                            if (profileAction != null) {
                                profileAction.invoke(profile);
                            }
                        }
                    }
                } else if (gpFragment.getActivity() != null) {
                    FacebookLoginListener listener = gpFragment.facebookListener;
                    // The fragment's listener is placed in the shared FacebookLogin field before
                    // logIn, so the SDK result handling can reach it.
                    FacebookLogin.loginListener = listener;
                    com.facebook.login.LoginManager manager = com.facebook.login.LoginManager.getInstance();
                    CallbackManager callbackManager = (CallbackManager) FacebookLogin.callbackManagerLazy.getValue();
                    Collection fromProfile = Collections.singletonList("public_profile");
                    // Only read permissions are requested; the SDK starts its login screen for
                    // the fragment, and its result comes back through callbackManager.
                    manager.logIn(gpFragment, fromProfile);
                } else {
                    // With no host activity there is nothing to start a login from, so the error
                    // callback runs instead.
                    GoogleFacebookLoginFragment.LoginCallbacks s03 = gpFragment.callbacks;
                    if (s03 != null) {
                        Function0<Unit> errorAction3 = s03.onError;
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
    public final void onContentReady() {
        MWToolbar toolbar = (MWToolbar) this.mToolbar.getValue();
        toolbar.setBackButtonVisible(true);
        String privacy = this.activity.getString(R.string.mw_string_privacy);
        String protocol = this.activity.getString(R.string.mw_string_protocol);
        // The formatted template must contain both names; each span covers the first occurrence.
        // For example, in "Agree to Terms and Privacy", "Terms" starts at 9, so its span runs from
        // 9 to 14.
        String agreement = this.activity.getString(2131886392, protocol, privacy);
        SpannableString spannableString = new SpannableString(agreement);
        int start = StringsKt.indexOf(agreement, protocol, 0, false);
        int start2 = StringsKt.indexOf(agreement, privacy, 0, false);
        UserAgreementClickListener protocolSpan = new UserAgreementClickListener(this);
        PrivacyPolicyClickListener privacySpan = new PrivacyPolicyClickListener(this);
        // Exclusive bounds mean text inserted at either edge is not made clickable.
        spannableString.setSpan(protocolSpan, start, protocol.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, start2, privacy.length() + start2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AppCompatTextView textView = (AppCompatTextView) this.tvAgree.getValue();
        textView.setText(spannableString);
        textView = (AppCompatTextView) this.tvAgree.getValue();
        // Without LinkMovementMethod the clickable spans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        LinearLayout linearLayout = (LinearLayout) this.loginFacebook.getValue();
        // Each login row gets a click handler that holds this view.
        linearLayout.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.LeftButtonAndFacebookLoginClickListener(this, 7));
        LinearLayout linearLayout2 = (LinearLayout) this.loginGoogle.getValue();
        linearLayout2.setOnClickListener(new RightButtonAndGoogleLoginClickListener(this, 6));
        // Reported each time the content is ready, tagged with the same source used in the finish
        // notice.
        Bundle bundle = BundleKt.bundleOf(TuplesKt.to("source", (String) this.source.getValue()));
        EventReporter.reportEventBundle(MWApplication.instance, "account_number_show", bundle);
    }

    /**
     * 获取LayoutId
     *
     * @return LayoutId
     */
    @Override
    public final int getLayoutId() {
        // Layout resource the base class sets as the screen content.
        return 2131558449;
    }

    // Inner Class

    /**
     * ToolbarProvider
     */
    private final class ToolbarProvider extends Lambda implements Function0 {

        ToolbarProvider() {
            super(0);
        }

        @Override
        public final MWToolbar invoke() {
            // Runs once, on the first mToolbar read.
            return (MWToolbar) LoginActivityView.this.activity.findViewById(R.id.toolbar);
        }
    }

    /**
     * FacebookButtonProvider
     */
    private final class FacebookButtonProvider extends Lambda implements Function0 {

        FacebookButtonProvider() {
            super(0);
        }

        @Override
        public final LinearLayout invoke() {
            // Runs once, on the first loginFacebook read.
            return (LinearLayout) LoginActivityView.this.activity.findViewById(R.id.ll_login_facebook);
        }
    }

    /**
     * GoogleButtonProvider
     */
    private final class GoogleButtonProvider extends Lambda implements Function0 {

        GoogleButtonProvider() {
            super(0);
        }

        @Override
        public final LinearLayout invoke() {
            // Runs once, on the first loginGoogle read.
            return (LinearLayout) LoginActivityView.this.activity.findViewById(R.id.ll_login_google);
        }
    }

    /**
     * AgreeCheckBoxProvider
     */
    private final class AgreeCheckBoxProvider extends Lambda implements Function0 {

        AgreeCheckBoxProvider() {
            super(0);
        }

        @Override
        public final AppCompatCheckBox invoke() {
            // Runs once, on the first cbAgree read; startLogin reads its checked state on every
            // call.
            return (AppCompatCheckBox) LoginActivityView.this.activity.findViewById(R.id.cb_agree);
        }
    }

    /**
     * AgreeTextProvider
     */
    private final class AgreeTextProvider extends Lambda implements Function0 {

        AgreeTextProvider() {
            super(0);
        }

        @Override
        public final AppCompatTextView invoke() {
            // Runs once, on the first tvAgree read.
            return (AppCompatTextView) LoginActivityView.this.activity.findViewById(R.id.tv_user_agreement);
        }
    }

    /**
     * SourceProvider
     */
    private final class SourceProvider extends Lambda implements Function0 {

        SourceProvider() {
            super(0);
        }

        @Override
        public final String invoke() {
            // Uses the key set by LoginActivity.start; a missing extra becomes "" so readers of
            // source never see null.
            String host = LoginActivityView.this.activity.getIntent().getStringExtra("fromPage");
            if (host == null) {
                host = "";
            }
            return host;
        }
    }
}
