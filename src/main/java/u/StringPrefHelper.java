/*
 * Writes one string preference and saves it with apply, not commit.
 */
package u;

import android.content.SharedPreferences;

/** Stores one string preference. */
public final class StringPrefHelper {
    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
