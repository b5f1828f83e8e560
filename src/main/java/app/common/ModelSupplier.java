/*
 * Kotlin no-argument lambda returning Build.MODEL; DeviceInfo uses its singleton to fill the model
 * value lazily.
 */
package app.common;

import android.os.Build;

public final class ModelSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final ModelSupplier INSTANCE = new ModelSupplier();

    public ModelSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Build.MODEL;
    }
}
