/*
 * Kotlin no-argument lambda returning the fixed version name, which DeviceInfo caches and
 * DeviceParamsProvider sends as vn.
 */
package app.common;

public final class VersionNameSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final VersionNameSupplier INSTANCE = new VersionNameSupplier();

    public VersionNameSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "2.0.6";
    }
}
