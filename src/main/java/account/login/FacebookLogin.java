package account.login;

import com.facebook.Profile;
import com.facebook.login.r_2;
import com.facebook.login.s_2;

import account.callback.FacebookLoginListener;
import common.FunctionLauncher;
import fbsdk.ActivityResultHandler;
import fbsdk.LoginResultCallback;
import fbsdk.LoginSdkException;
import fbsdk.ProfileStore;
import fbsdk.ProfileWatcher;
import lang.LazyValue;
import lang.UnitValue;
import logging.Logger;

/**
 * The static block registers one login callback when the class loads. loginListener is read on
 * every result, so it can change later without registering again, and a null listener drops the
 * result.
 */
public final class FacebookLogin {
    public static FacebookLoginListener loginListener;
    public static ProfileWatcher profileWatcher;
    /**
     * Lazy and shared, so the manager registered here is the same one GoogleFacebookLoginFragment
     * feeds activity results into.
     */
    public static final LazyValue callbackManagerLazy = FunctionLauncher.lazy(CallbackManagerFactory.INSTANCE);

    static {
        r_2 loginManager = r_2.f.a();
        ActivityResultHandler callbackManager = (ActivityResultHandler) callbackManagerLazy.getValue();
        LoginResultCallback<s_2> callback = new LoginResultCallback<s_2>() {
            @Override
            public final void onSuccess(s_2 result) {
                ProfileStore.Companion profiles = ProfileStore.Companion;
                profiles.getInstance();
                profiles.getInstance();
                Profile currentProfile = profiles.getInstance().currentProfile;
                // handled stays null when either the profile or the listener is missing. A missing
                // listener therefore also falls through to the watcher.
                UnitValue handled = null;
                if (currentProfile != null) {
                    FacebookLoginListener listener = loginListener;
                    if (listener != null) {
                        listener.onSuccess(currentProfile);
                        handled = UnitValue.INSTANCE;
                    }
                }
                if (handled == null) {
                    // The profile is not available yet: deliver it once it has loaded.
                    profileWatcher = new ProfileWatcher() {
                        @Override
                        public final void onProfileChanged(Profile profile) {
                            FacebookLoginListener listener = loginListener;
                            if (listener != null) {
                                listener.onSuccess(profile);
                            }
                            // After one delivery the watcher stops tracking, so later profile
                            // changes are not forwarded.
                            ProfileWatcher watcher = profileWatcher;
                            if (watcher != null && watcher.tracking) {
                                watcher.registry.unregister(watcher.receiver);
                                watcher.tracking = false;
                            }
                        }
                    };
                }
            }

            @Override
            public final void onError(LoginSdkException error) {
                // Errors and cancellations are always logged. They reach the app only when a
                // listener is set.
                Logger.debug("FACEBOOK", error.getMessage());
                FacebookLoginListener listener = loginListener;
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public final void onCancel() {
                Logger.debug("FACEBOOK", "\u7528\u6237\u624b\u52a8\u53d6\u6d88");
                FacebookLoginListener listener = loginListener;
                if (listener != null) {
                    listener.cancel();
                }
            }
        };
        // This check passes for managers built by CallbackManagerFactory, which
        // callbackManagerLazy uses. Any other type throws while the class is initialising.
        if (!(callbackManager instanceof com.facebook.internal.d_2)) {
            throw new LoginSdkException("Unexpected CallbackManager, please use the provided Factory.");
        }
        com.facebook.internal.d_2 callbackManagerImpl = (com.facebook.internal.d_2) callbackManager;
        int requestCode = com.facebook.internal.d_2.c_2.Login.a();
        com.facebook.login.n_2 loginCallback = new com.facebook.login.n_2(loginManager, callback);
        callbackManagerImpl.a.put(requestCode, loginCallback);
    }
}
