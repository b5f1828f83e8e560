/*
 * Login screen that checks runtime permissions and is backed by LoginActivityView. It creates its
 * presenter lazily on first request. Its static start methods put the caller's source under
 * "fromPage" in the intent extras and launch the screen.
 */
package com.belbera.customizechanger.ui.activity.login;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.permission.PermissionActivity;

import com.belbera.customizechanger.ui.activity.login.impl.LoginActivityView;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.login.action.LoginAgreementHandler;

import app.ui.mvp.MvpView;

public final class LoginActivity extends PermissionActivity<LoginActivityView> {

    public static final int NONE = 0;

    /**
     * Created on the first getValue through the shared PresenterFactory and cached after that;
     * NONE mode takes no lock, so exactly one instance is guaranteed only if every first access
     * happens on one thread.
     */
    public final Lazy presenter = LazyKt.lazy(LazyThreadSafetyMode.NONE, PresenterFactory.instance);

    @Override
    public final MvpView getPresenter() {
        // The cast holds because PresenterFactory builds nothing but LoginAgreementHandler
        // instances.
        return (LoginAgreementHandler) this.presenter.getValue();
    }

    /**
     * Activity启动器
     */
    public static final class Navigator {

        /**
         * 启动Activity
         * @param context   context
         * @param extra     extra
         */
        public static void start(Activity context, Bundle extra) {
            Intent intent = new Intent(context, LoginActivity.class);
            // Every key in extra is copied into the intent, so callers can pass more than the
            // source.
            intent.putExtras(extra);
            ContextCompat.startActivity(context, intent, null);
        }
    }

    /** Opens the login screen from SOURCE (the other version's VIP screens call it so). */
    public static void start(Activity context, String source) {
        Bundle extra = new Bundle();
        // SourceProvider in the view reads this "fromPage" key back; a null source is stored as
        // null and read back as "".
        extra.putString("fromPage", source);
        Navigator.start(context, extra);
    }

    public static void startWithSource(Activity context, String source) {
        start(context, source);
    }

    // Inner Class

    private static final class PresenterFactory extends Lambda implements Function0 {

        /**
         * Stateless, so a single shared instance serves every LoginActivity.
         */
        public static final PresenterFactory instance = new PresenterFactory();

        PresenterFactory() {
            super(0);
        }

        @Override
        public final LoginAgreementHandler invoke() {
            return new LoginAgreementHandler();
        }
    }
}
