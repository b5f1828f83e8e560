/*
 * Function0 that the instance Lazy calls to build a NetworkMonitor; each invoke constructs a fresh
 * monitor, and the Lazy keeps only one of them.
 */
package app.utils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkMonitorFactory extends Lambda implements Function0 {

    public static final NetworkMonitorFactory INSTANCE = new NetworkMonitorFactory();

    public NetworkMonitorFactory() {
        super(0);
    }

    @Override
    public final NetworkMonitor invoke() {
        return new NetworkMonitor();
    }
}
