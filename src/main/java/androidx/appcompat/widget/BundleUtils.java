package androidx.appcompat.widget;

import android.os.Bundle;

/**
 * An app helper of the other version's screens under a library package (not an AppCompat class): a bundle of two
 * string extras, as {@link h_2#a(String, String, String, String)}.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static Bundle createBundle(String key, String value, String key2, String value2) {
        return h_2.a(key, value, key2, value2);
    }
}
