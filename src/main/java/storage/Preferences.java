package storage;

import android.content.Context;

import com.belbera.customizechanger.app.MWApplication;

/** Writes one value into a named preferences file of the app. */
public final class Preferences {
    public static void putLong(String store, String key, long value) {
        MWApplication.instance.getSharedPreferences(store, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
