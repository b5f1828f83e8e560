/*
 * Kotlin no-argument lambda returning a fixed version code, which DeviceInfo caches and
 * DeviceParamsProvider sends as v.
 */
package app.common;

public final class VersionCodeSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final VersionCodeSupplier INSTANCE = new VersionCodeSupplier();

    public VersionCodeSupplier() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        return 100169;
    }
}
