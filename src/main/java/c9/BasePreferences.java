package c9;

import android.content.SharedPreferences;

/** A named preferences file of the other version's settings. */
public abstract class BasePreferences {
    public final SharedPreferences preferences;

    public BasePreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
