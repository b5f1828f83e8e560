/*
 * Tracks whether the device has an internet-capable network, kept as one lazily created shared
 * instance. The constructor gets a ConnectivityManager from the application context and seeds
 * isConnected with an immediate queryConnection. It also builds a NetworkCallback that sets the
 * flag true on onAvailable and false on onLost. On API 24 and later hasConnection reads that
 * cached flag; on older releases every call queries the ConnectivityManager afresh.
 */
package app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.misc.AiPhotoHolder;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitor {

    public final ConnectivityManager connectivityManager;

    /**
     * Starts as the constructor's query result and, within this class, changes only through the
     * callback below.
     */
    public boolean isConnected;

    public final ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Throws through checkNotNull if AiPhotoHolder.applicationContext is unset. The ConnectivityManager
     * may still be null, which makes every query report false.
     */
    public NetworkMonitor() {
        Object objInstance;
        Context appContext = AiPhotoHolder.applicationContext;
        Context appNonNull = appContext != null ? appContext.getApplicationContext() : null;
        Intrinsics.checkNotNull(appNonNull);

        int sdkVersion = Build.VERSION.SDK_INT;

        if (sdkVersion >= Build.VERSION_CODES.M) {
            objInstance = ContextCompat.getSystemService(appNonNull, ConnectivityManager.class);
        } else {
            String sysServiceName = sdkVersion >= Build.VERSION_CODES.M
                    ? ContextCompat.getSystemServiceName(appNonNull, ConnectivityManager.class)
                    : ContextCompat.getSystemServiceName(appNonNull, ConnectivityManager.class);

            objInstance = sysServiceName != null ? appNonNull.getSystemService(sysServiceName) : null;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) objInstance;
        this.connectivityManager = connectivityManager;

        // Seeding here gives hasConnection a real answer before any callback event arrives.
        this.isConnected = queryConnection();

        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public final void onAvailable(Network network) {
                Intrinsics.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                NetworkMonitor.this.isConnected = true;
            }

            @Override
            public final void onLost(Network network) {
                Intrinsics.checkNotNullParameter(network, "network");
                super.onLost(network);
                NetworkMonitor.this.isConnected = false;
            }
        };
    }

    public final boolean queryConnection() {
        ConnectivityManager cm = this.connectivityManager;
        if (cm == null) {
            return false;
        }

        // From API 23 the active network's capabilities decide: a network counts only if it
        // declares the INTERNET capability, and missing capabilities mean false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = cm.getActiveNetwork();
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        } else if (cm != null) {
            // Older releases fall back to NetworkInfo, where having no active network also means
            // false.
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isAvailable();
        }

        return false;
    }

    public final boolean hasConnection() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? this.isConnected : queryConnection();
    }

    public static final class Companion {

        public static final NetworkMonitor getInstance() {
            return NetworkMonitor.instance.getValue();
        }
    }

    /**
     * PUBLICATION mode lets concurrent first calls each build a monitor, but every caller gets the
     * single value that was published first.
     */
    public static final Lazy<NetworkMonitor> instance = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            NetworkMonitorFactory.INSTANCE
    );
}
