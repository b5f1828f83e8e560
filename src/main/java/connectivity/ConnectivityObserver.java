/*
 * Keeps one lazily made observer whose network callback flips a flag of whether a network is up;
 * callers read that flag through Companion.getInstance().
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.belbera.customizechanger.app.MWApplication;

/** Follows the default network: MWApplication registers its callback once initialised. */
public final class ConnectivityObserver {

    public static final kotlin.Lazy<ConnectivityObserver> instance = kotlin.LazyKt.lazy(ConnectivityObserver::new);
    public static final Companion Companion = new Companion();

    /**
     * Read when the observer is built, so MWApplication.instance must be set before the first
     * getInstance call.
     */
    public final ConnectivityManager connectivityManager =
            (ConnectivityManager) MWApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Volatile so a write from the callback's thread is seen by readers on other threads; false
     * until the first onAvailable.
     */
    public volatile boolean available;
    public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            available = true;
        }

        @Override
        public void onLost(Network network) {
            available = false;
        }
    };

    public static final class Companion {
        public final ConnectivityObserver getInstance() {
            return instance.getValue();
        }
    }
}
