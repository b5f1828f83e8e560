package app.common;

import android.os.Build;

/**
 * Supplies the Android release string, sent as "sdk".
 */
public final class ReleaseSupplier extends so.k_2 implements ro.a_2 {

    public static final ReleaseSupplier INSTANCE = new ReleaseSupplier();

    public ReleaseSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Build.VERSION.RELEASE;
    }
}
