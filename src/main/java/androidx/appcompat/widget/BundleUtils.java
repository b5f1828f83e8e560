package androidx.appcompat.widget;

import android.os.Bundle;

/**
 * An app helper of the other version's screens under a library package (not an AppCompat class): a bundle of two
 * string extras, as {@link StringBundles#of(String, String, String, String)}.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static Bundle createBundle(String key, String value, String key2, String value2) {
        return StringBundles.of(key, value, key2, value2);
    }
}
