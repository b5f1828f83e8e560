/*
 * Answers whether the device has a network connection by combining a direct ConnectivityManager
 * check with a static flag kept by NetworkStateCallback. The callback sets the flag on onAvailable
 * and clears it on onLost. Because it is an inner class, creating it needs a NetworkMonitor
 * instance such as the singleton, and it must be registered with ConnectivityManager before the
 * flag can change.
 */
package app.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkMonitor {
    public static volatile NetworkMonitor instance;
    /**
     * Starts false and changes only through NetworkStateCallback.
     */
    public static boolean networkAvailable;

    public static NetworkMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }
        return instance;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean available = false;
        // Up to Android 9 the deprecated active-network info is used, and a network that is still
        // connecting counts as available; the callback flag is not consulted on this path.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                return true;
            }
            return available;
        }
        // From Android 10 each known network is checked for the internet capability, and the first
        // match ends the loop.
        Network[] allNetworks = connectivityManager.getAllNetworks();
        if (allNetworks == null || allNetworks.length == 0) {
            return false;
        }
        int length = allNetworks.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (hasCapability(connectivityManager, allNetworks[i], NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                available = true;
                break;
            } else {
                i++;
            }
        }
        // 没有具备网络能力的连接时，以回调记录的状态为准
        return available || networkAvailable;
    }

    /**
     * Null capabilities, which the manager returns for a network it no longer knows, count as
     * lacking the capability.
     */
    private static boolean hasCapability(ConnectivityManager connectivityManager, Network network, int capability) {
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(capability);
    }

    public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public final void onAvailable(Network network) {
            super.onAvailable(network);
            networkAvailable = true;
        }

        @Override
        public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            boolean hasCapability = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            if (hasCapability) {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            }
        }

        @Override
        public final void onLost(Network network) {
            super.onLost(network);
            networkAvailable = false;
        }
    }
}
