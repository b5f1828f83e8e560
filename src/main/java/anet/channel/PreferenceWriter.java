package anet.channel;

import android.content.SharedPreferences;

/** Settings helper of the other version under a library package: saves one string. */
public final class PreferenceWriter {
    private PreferenceWriter() {
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
