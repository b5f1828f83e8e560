/*
 * Registers one Facebook login callback with the SDK login manager when the class is first
 * initialised, using the callback manager held in callbackManagerLazy. Outcomes go to the static
 * loginListener, which is read each time an outcome arrives; error and cancel are dropped when it
 * is null. On success the current profile is passed on at once if both the profile and the
 * listener exist. Otherwise a ProfileTracker kept in profileWatcher waits for the next profile
 * change, delivers that profile and stops itself.
 */
package account.login;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import account.callback.FacebookLoginListener;
import app.utils.LogUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class FacebookLogin {
    public static FacebookLoginListener loginListener;
    /**
     * Keeps the tracker referenced after onSuccess returns; each success that is not delivered at
     * once replaces it with a new tracker.
     */
    public static ProfileTracker profileWatcher;
    /**
     * Created on the first getValue, which the static block below forces.
     * GoogleFacebookLoginFragment reads the same holder to forward activity results, so both use
     * one manager.
     */
    public static final Lazy callbackManagerLazy = LazyKt.lazy(CallbackManagerFactory.INSTANCE);

    static {
        LoginManager loginManager = LoginManager.getInstance();
        CallbackManager callbackManager = (CallbackManager) callbackManagerLazy.getValue();
        FacebookCallback<LoginResult> callback = new FacebookCallback<LoginResult>() {
            @Override
            public final void onSuccess(LoginResult result) {
                Profile currentProfile = Profile.getCurrentProfile();
                // Stays null unless the profile was delivered here. Null leads to the tracker
                // branch below, which also covers a present profile when no listener is set.
                Unit handled = null;
                if (currentProfile != null) {
                    FacebookLoginListener listener = loginListener;
                    if (listener != null) {
                        listener.onSuccess(currentProfile);
                        handled = Unit.INSTANCE;
                    }
                }
                if (handled == null) {
                    // The profile is not available yet: deliver it once it has loaded.
                    profileWatcher = new ProfileTracker() {
                        @Override
                        protected final void onCurrentProfileChanged(Profile oldProfile, Profile profile) {
                            FacebookLoginListener listener = loginListener;
                            if (listener != null) {
                                listener.onSuccess(profile);
                            }
                            // The tracker stops after its first change, so later profile updates
                            // no longer reach the listener.
                            ProfileTracker watcher = this;
                            if (watcher != null && watcher.isTracking()) {
                                watcher.stopTracking();
                            }
                        }
                    };
                }
            }

            @Override
            public final void onError(FacebookException error) {
                LogUtil.logDebug("FACEBOOK", error.getMessage());
                FacebookLoginListener listener = loginListener;
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public final void onCancel() {
                LogUtil.logDebug("FACEBOOK", "\u7528\u6237\u624b\u52a8\u53d6\u6d88");
                FacebookLoginListener listener = loginListener;
                if (listener != null) {
                    listener.cancel();
                }
            }
        };
        // The manager accepts only callback managers built by CallbackManagerFactory, which
        // callbackManagerLazy uses. Any other type throws while the class is initialising.
        loginManager.registerCallback(callbackManager, callback);
    }
}
