/*
 * Kotlin no-argument lambda returning Build.BRAND; DeviceInfo uses its singleton to fill the
 * vendor value lazily.
 */
package app.common;

import android.os.Build;

public final class BrandSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final BrandSupplier INSTANCE = new BrandSupplier();

    public BrandSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Build.BRAND;
    }
}
