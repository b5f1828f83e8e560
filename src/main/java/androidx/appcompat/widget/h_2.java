package androidx.appcompat.widget;

import android.os.Bundle;

/**
 * An app helper of the other version's screens under an obfuscated name (not the AppCompat class): a bundle of
 * string extras, given as key, value pairs.
 */
public final class h_2 {

    private h_2() {
    }

    public static Bundle a(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle a(String key, String value, String key2, String value2) {
        Bundle bundle = a(key, value);
        bundle.putString(key2, value2);
        return bundle;
    }
}
