/*
 * Kotlin no-argument lambda returning a fixed package name string, which DeviceInfo caches and the
 * request signature includes.
 */
package app.common;

public final class PackageNameSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final PackageNameSupplier INSTANCE = new PackageNameSupplier();

    public PackageNameSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "com.belbera.customizechanger";
    }
}
