package app.common;

import android.os.Build;

/**
 * Supplies Build.MODEL, sent as "model" in request parameters.
 */
public final class ModelSupplier extends so.k_2 implements ro.a_2 {

    public static final ModelSupplier INSTANCE = new ModelSupplier();

    public ModelSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Build.MODEL;
    }
}
