package k4;

import android.content.SharedPreferences;

/** Stores one boolean preference. */
public final class BooleanPrefHelper {
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
