package androidx.appcompat.widget;

import android.os.Bundle;

/**
 * An app helper of the other version's screens under a library package (not an AppCompat class): a bundle of
 * string extras, given as key, value pairs.
 */
public final class StringBundles {

    private StringBundles() {
    }

    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle of(String key, String value, String key2, String value2) {
        Bundle bundle = of(key, value);
        bundle.putString(key2, value2);
        return bundle;
    }
}
