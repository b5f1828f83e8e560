package anet.channel;

import android.content.SharedPreferences;

/** Settings helper of the other version under an obfuscated name: saves one string. */
public final class l_2 {
    private l_2() {
    }

    public static void a(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
