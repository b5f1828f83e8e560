/*
 * Implements the settings screen's view. Every widget and dialog is held as a lazy value that is
 * resolved through the host activity on first use, so nothing is looked up before the layout
 * exists. initView reports a screen-show event, sets up the toolbar and attaches a click handler
 * to each of the six rows. The logout confirmation dialog passes its buttons to
 * SettingDialogListener, which starts the logout through this view's presenter. showLoading and
 * hideLoading check the state of a single LoadingDialog first. unbind closes every dialog before
 * the base unbind runs.
 */
package com.belbera.customizechanger.ui.activity.setting.impl;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.alnetix.view.AlneTixView;
import app.facedialog.ClickHandler;
import app.report.EventReporter;
import app.ui.click.ActionClickListener;
import app.ui.widget.ViewClickListener;

import com.applovin.impl.mediation.debugger.ui.testmode.LeftButtonAndFacebookLoginClickListener;
import com.applovin.impl.mediation.debugger.ui.testmode.RightButtonAndGoogleLoginClickListener;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.dialog.CancelAccountDialog;
import com.belbera.customizechanger.widget.MWToolbar;

import dialogs.ConfirmDialog;
import app.facedialog.LoadingDialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import ui.PresenterActivity;

import settings.SettingPresenter;

public final class SettingView extends PresenterActivity<SettingPresenter> implements AlneTixView {
    /**
     * Each Lazy runs its provider once and then returns the cached result, so repeated getValue
     * calls in initView, setActive and unbind all get the same object.
     */
    public final Lazy toolbarLazy;
    public final Lazy tvLoginOut;
    public final Lazy tvAboutUs;
    public final Lazy tvBrowseHistory;
    public final Lazy tvCustomize;
    public final Lazy tvLogoutAccount;
    /**
     * The dialogs are lazy too, so each is built with the activity only the first time it is shown
     * or dismissed.
     */
    public final Lazy cancelAccountDialog;
    public final Lazy logoutDialog;
    public final Lazy tvTest;
    public final Lazy loadingDialog;

    /**
     * Only the provider objects are created here. No view lookup or dialog creation happens until
     * the first getValue call.
     */
    public SettingView() {
        final class ToolbarProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return (MWToolbar) SettingView.this.activity.findViewById(com.applovin.mediation.adapters.facebook.R.id.toolbar);
            }

            public ToolbarProvider() {
                super(0);
            }
        }
        this.toolbarLazy = LazyKt.lazy(new ToolbarProvider());

        final class AboutUsViewProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return (TextView) SettingView.this.activity.findViewById(R.id.tv_about_us);
            }

            public AboutUsViewProvider() {
                super(0);
            }
        }
        this.tvAboutUs = LazyKt.lazy(new AboutUsViewProvider());

        final class LoginOutViewProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return (TextView) SettingView.this.activity.findViewById(R.id.tv_login_out);
            }

            public LoginOutViewProvider() {
                super(0);
            }
        }
        this.tvLoginOut = LazyKt.lazy(new LoginOutViewProvider());

        final class BrowseHistoryViewProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return (TextView) SettingView.this.activity.findViewById(R.id.tv_browse_history);
            }

            public BrowseHistoryViewProvider() {
                super(0);
            }
        }
        this.tvBrowseHistory = LazyKt.lazy(new BrowseHistoryViewProvider());

        final class CustomizeViewProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return (AppCompatTextView) SettingView.this.activity.findViewById(R.id.tv_customize);
            }

            public CustomizeViewProvider() {
                super(0);
            }
        }
        this.tvCustomize = LazyKt.lazy(new CustomizeViewProvider());

        final class LogoutAccountViewProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return (TextView) SettingView.this.activity.findViewById(R.id.tv_logout_account);
            }

            public LogoutAccountViewProvider() {
                super(0);
            }
        }
        this.tvLogoutAccount = LazyKt.lazy(new LogoutAccountViewProvider());

        final class TestViewProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return (TextView) SettingView.this.activity.findViewById(R.id.tv_test);
            }

            public TestViewProvider() {
                super(0);
            }
        }
        this.tvTest = LazyKt.lazy(new TestViewProvider());

        final class CancelAccountDialogProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new CancelAccountDialog(SettingView.this.activity);
            }

            public CancelAccountDialogProvider() {
                super(0);
            }
        }
        this.cancelAccountDialog = LazyKt.lazy(new CancelAccountDialogProvider());

        // Builds the logout confirmation dialog: its title, message and right-button text come
        // from string resources.
        final class LogoutDialogProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ConfirmDialog confirmDialog = new ConfirmDialog(SettingView.this.activity);
                SettingView settingView = SettingView.this;
                confirmDialog.title = settingView.activity.getString(2131886391);
                confirmDialog.message = settingView.activity.getString(2131886519);
                confirmDialog.rightText = settingView.activity.getString(2131886278);
                // The listener keeps both the dialog and this view, so it can dismiss the dialog
                // and reach the view's presenter and activity.
                confirmDialog.listener = new SettingDialogListener(confirmDialog, settingView);
                return confirmDialog;
            }

            public LogoutDialogProvider() {
                super(0);
            }
        }
        this.logoutDialog = LazyKt.lazy(new LogoutDialogProvider());

        final class LoadingDialogProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new LoadingDialog(SettingView.this.activity);
            }

            public LoadingDialogProvider() {
                super(0);
            }
        }
        this.loadingDialog = LazyKt.lazy(new LoadingDialogProvider());
    }

    /**
     * Checks isShowing first, so hiding a dialog that is not showing does nothing. The first call
     * also creates the dialog through its lazy.
     */
    @Override
    public final void hideLoading() {
        if (((LoadingDialog) this.loadingDialog.getValue()).isShowing()) {
            ((LoadingDialog) this.loadingDialog.getValue()).dismiss();
        }
    }

    /**
     * Shows the dialog only if it is not already showing, so repeated showLoading calls are
     * harmless.
     */
    @Override
    public final void showLoading() {
        if (!((LoadingDialog) this.loadingDialog.getValue()).isShowing()) {
            ((LoadingDialog) this.loadingDialog.getValue()).show();
        }
    }

    /**
     * Dismisses both dialogs and the loading dialog before the base unbind, so no dialog stays on
     * screen after the view is unbound. Reading the lazies here builds any dialog not yet created
     * just to dismiss it.
     */
    @Override
    public final void unbind() {
        ((CancelAccountDialog) this.cancelAccountDialog.getValue()).dismiss();
        ((ConfirmDialog) this.logoutDialog.getValue()).dismiss();
        hideLoading();
        super.unbind();
    }

    @Override
    public final int getLayoutId() {
        return 2131558468;
    }

    /**
     * Each row is null-checked with Intrinsics before a listener is attached, so a row missing
     * from the layout fails here with the getter name in the exception message.
     */
    @Override
    public final void initView() {
        // Reports the screen-show event to EventReporter, using the application instance as
        // context, each time the view is set up.
        EventReporter.reportEventBundle(MWApplication.instance, "myPage_setuo_show", null);
        MWToolbar mWToolbar = (MWToolbar) this.toolbarLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(mWToolbar, "<get-mToolbar>(...)");
        mWToolbar.setBackButtonVisible(true);
        MWToolbar mWToolbar2 = (MWToolbar) this.toolbarLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(mWToolbar2, "<get-mToolbar>(...)");
        mWToolbar2.setTitle(2131886510);
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.tvCustomize.getValue();
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "<get-mTvCustomize>(...)");
        appCompatTextView.setOnClickListener(new ActionClickListener(this, 6));
        TextView textView = (TextView) this.tvAboutUs.getValue();
        Intrinsics.checkNotNullExpressionValue(textView, "<get-mTvAboutUs>(...)");
        textView.setOnClickListener(new ViewClickListener(this, 4));
        TextView textView2 = (TextView) this.tvBrowseHistory.getValue();
        Intrinsics.checkNotNullExpressionValue(textView2, "<get-mTvBrowseHistory>(...)");
        textView2.setOnClickListener(new ClickHandler(this, 5));
        TextView textView3 = (TextView) this.tvTest.getValue();
        Intrinsics.checkNotNullExpressionValue(textView3, "<get-mTvTest>(...)");
        textView3.setOnClickListener(new com.applovin.impl.a.a.DialogDismissAndFollowClickListener(this, 6));
        TextView textView4 = (TextView) this.tvLogoutAccount.getValue();
        Intrinsics.checkNotNullExpressionValue(textView4, "<get-mTvLogoutAccount>(...)");
        textView4.setOnClickListener(new LeftButtonAndFacebookLoginClickListener(this, 8));
        TextView textView5 = (TextView) this.tvLoginOut.getValue();
        Intrinsics.checkNotNullExpressionValue(textView5, "<get-mTvLoginOut>(...)");
        textView5.setOnClickListener(new RightButtonAndGoogleLoginClickListener(this, 7));
    }

    /**
     * Shows the login-out row when status is true. Otherwise it sets the row to GONE rather than
     * INVISIBLE, so the row takes no space in the layout while hidden.
     */
    @Override
    public final void setActive(boolean status) {
        TextView textView = (TextView) this.tvLoginOut.getValue();
        Intrinsics.checkNotNullExpressionValue(textView, "<get-mTvLoginOut>(...)");
        textView.setVisibility(status ? View.VISIBLE : View.GONE);
    }
}
