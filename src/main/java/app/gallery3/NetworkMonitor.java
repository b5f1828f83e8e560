/*
 * Tracks connectivity in the static connected flag on API levels above 28. register installs a
 * ConnectionCallback that keeps the set of available networks and updates the flag as networks
 * appear and are lost. OnlineMediaFragment.loadData reads the flag on those devices and queries
 * the active network itself on older ones. getInstance only creates the lazily held singleton.
 */
package app.gallery3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public final class NetworkMonitor {
    public static volatile NetworkMonitor instance;
    /**
     * Starts false and is written only by ConnectionCallback, so it stays false until register has
     * run and a network has been reported.
     */
    public static boolean connected = false;

    public final static class ConnectionCallback extends ConnectivityManager.NetworkCallback {
        private final Set<Network> networks = new HashSet<>();

        @Override
        public final void onAvailable(Network network) {
            super.onAvailable(network);
            networks.add(network);
            connected = true;
        }

        @Override
        public final void onLost(Network network) {
            super.onLost(network);
            // The flag stays true while any network reported available has not yet been lost.
            networks.remove(network);
            // Example: with Wi-Fi and cellular both available, losing Wi-Fi leaves one network in
            // the set, so the flag stays true.
            connected = !networks.isEmpty();
        }

        @Override
        public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            // Only validation and the Wi-Fi transport are checked here, and none of the branches
            // changes connected.
            if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                // 没有互联网.
            } else {
                if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    // 非wifi网络，已连上互联网.
                } else {
                    // wifi连接，并且连上互联网.
                }
            }
        }
    }

    /**
     * 注册网络状态监听回调
     * @param c    上下文
     */
    public static void register(Context c) {
        // Registers only above API 28. On older devices nothing is registered, and callers check
        // the active network directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkRequest request = new NetworkRequest.Builder()
                        .build();
                // Each call registers a new callback with its own network set.
                cm.registerNetworkCallback(request, new ConnectionCallback());
            }
        }
    }

    public static NetworkMonitor getInstance() {
        // 结合synchronized和volatile可以实现单例模式的双重检查
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }
        return instance;
    }
}
