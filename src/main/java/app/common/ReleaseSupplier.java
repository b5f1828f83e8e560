/*
 * Kotlin no-argument lambda returning Build.VERSION.RELEASE, which DeviceInfo caches as sdkVersion
 * and DeviceParamsProvider sends as sdk.
 */
package app.common;

import android.os.Build;

public final class ReleaseSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final ReleaseSupplier INSTANCE = new ReleaseSupplier();

    public ReleaseSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Build.VERSION.RELEASE;
    }
}
