/*
 * Receives the activity results of both social logins and routes them to the optional lambdas in
 * callbacks. onActivityResult picks a branch from loginType through LoginTypeSwitchMap. The first
 * provider constant is handled as Google: the result intent is parsed into an account and passed
 * to handleGoogleAccount. The second goes to the shared Facebook callback manager, and anything
 * else, an unset loginType included, shows an error toast. facebookListener maps the Facebook
 * listener interface onto the same callbacks; a null callbacks object or a null lambda makes any
 * event a no-op.
 */
package account.login;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.Profile;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import account.callback.FacebookLoginListener;
import app.common.ToastUtil;
import app.utils.LogUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GoogleFacebookLoginFragment extends Fragment {
    public LoginCallbacks callbacks;
    /**
     * Must be set before the login activity returns; if it is null, the result only shows the
     * error toast.
     */
    public LoginManager.LoginProvider loginType;
    /**
     * Only Google results with this code, 9001, are handled. Facebook results are forwarded
     * whatever their code.
     */
    public final int requestCode;
    public final FacebookListener facebookListener;

    public GoogleFacebookLoginFragment() {
        requestCode = 9001;
        facebookListener = new FacebookListener();
    }

    /**
     * A null account is reported through onError. A real account goes to onGoogleSuccess with the
     * flag always TRUE. When callbacks is unset, neither happens.
     */
    public final void handleGoogleAccount(final GoogleSignInAccount googleSignInAccount) {
        final LoginCallbacks callbacks = this.callbacks;
        if (callbacks == null) {
            return;
        }
        if (googleSignInAccount == null) {
            LogUtil.logDebug("GOOGLE", "获取账号异常");
            final Function0<Unit> onError = callbacks.onError;
            if (onError != null) {
                onError.invoke();
            }
            return;
        }
        final Function2<? super GoogleSignInAccount, ? super Boolean, Unit> onGoogleSuccess = callbacks.onGoogleSuccess;
        if (onGoogleSuccess != null) {
            onGoogleSuccess.invoke(googleSignInAccount, Boolean.TRUE);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        final LoginManager.LoginProvider loginType = this.loginType;
        int index;
        if (loginType == null) {
            index = -1;
        } else {
            // Turns the enum ordinal into a case number, so the branches depend on the order of
            // the constants. Ordinal 0 gives 1, the Google branch; ordinal 1 gives 2, the Facebook
            // branch; any later constant gives 0 and falls through to the toast.
            index = LoginTypeSwitchMap.mapping[loginType.ordinal()];
        }
        if (index != 1) {
            if (index != 2) {
                // Reached when loginType is unset (index -1) or its provider has no mapping (index
                // 0).
                ToastUtil.show(2131886393);
            } else {
                ((CallbackManager) FacebookLogin.callbackManagerLazy.getValue()).onActivityResult(requestCode, resultCode, intent);
            }
        } else if (requestCode == this.requestCode) {
            GoogleSignInResult outcome;
            if (intent == null) {
                // A missing intent counts as an internal error with no account.
                outcome = new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
            } else {
                final Status status = (Status) intent.getParcelableExtra("googleSignInStatus");
                final GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
                if (googleSignInAccount == null) {
                    // Without an account, the status stored in the intent is used, or internal
                    // error if there is none. With an account, the status is set to success
                    // whatever was stored.
                    outcome = new GoogleSignInResult(null, status == null ? Status.RESULT_INTERNAL_ERROR : status);
                } else {
                    outcome = new GoogleSignInResult(googleSignInAccount, Status.RESULT_SUCCESS);
                }
            }
            final GoogleSignInAccount signedInAccount = outcome.getSignInAccount();
            final Status resultStatus = outcome.getStatus();
            Task<GoogleSignInAccount> task;
            // Turned into a Task so that failure comes out of getResult as ApiException. Both
            // paths end in handleGoogleAccount.
            if (resultStatus.getStatusCode() <= 0 && signedInAccount != null) {
                // Status codes of zero or below count as success only when an account is present
                // too. A positive code or a null account takes the exception path.
                task = Tasks.forResult(signedInAccount);
            } else {
                task = Tasks.forException(new ApiException(resultStatus));
            }
            try {
                this.handleGoogleAccount(task.getResult(ApiException.class));
            } catch (final ApiException e) {
                int statusCode = e.getStatusCode();
                // A failed sign-in reaches the caller as handleGoogleAccount(null), that is the
                // onError lambda, before the message is logged.
                this.handleGoogleAccount(null);
                LogUtil.logDebug("GOOGLE", e.getMessage());
            }
        }
    }

    /**
     * Handlers set by the caller; each is checked for null before it is invoked. onGoogleSuccess
     * receives the account and a Boolean that this class always passes as TRUE.
     */
    public static final class LoginCallbacks {
        public Function2<? super GoogleSignInAccount, ? super Boolean, Unit> onGoogleSuccess;
        public Function1<? super Profile, Unit> onFacebookSuccess;
        public Function0<Unit> onCancel;
        public Function0<Unit> onError;
    }

    public static final class LoginTypeSwitchMap {
        /**
         * Indexed by LoginProvider ordinal and sized to the number of constants; slots not
         * assigned below stay 0.
         */
        public static final int[] mapping;

        static {
            int[] values = new int[LoginManager.LoginProvider.values().length];
            try {
                values[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                values[1] = 2;
            } catch (NoSuchFieldError e) {}
            mapping = values;
        }
    }

    /**
     * Reads the fragment's callbacks field at call time, so callbacks assigned after construction
     * still take effect.
     */
    public final class FacebookListener implements FacebookLoginListener {

        @Override
        public final void onSuccess(final Profile profile) {
            final LoginCallbacks callbacks = GoogleFacebookLoginFragment.this.callbacks;
            if (callbacks != null) {
                final Function1<? super Profile, Unit> onFacebookSuccess = callbacks.onFacebookSuccess;
                if (onFacebookSuccess != null) {
                    onFacebookSuccess.invoke(profile);
                }
            }
        }

        @Override
        public final void onError() {
            final LoginCallbacks callbacks = GoogleFacebookLoginFragment.this.callbacks;
            if (callbacks != null) {
                final Function0<Unit> onError = callbacks.onError;
                if (onError != null) {
                    onError.invoke();
                }
            }
        }

        @Override
        public final void cancel() {
            final LoginCallbacks callbacks = GoogleFacebookLoginFragment.this.callbacks;
            if (callbacks != null) {
                final Function0<Unit> onCancel = callbacks.onCancel;
                if (onCancel != null) {
                    onCancel.invoke();
                }
            }
        }
    }
}
