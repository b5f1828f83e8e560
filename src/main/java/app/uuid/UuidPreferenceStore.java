/*
 * Preference store over the private shared preferences file mw_uuid. The file is opened through
 * the application context, so the context passed in is not kept.
 */
package app.uuid;

import android.content.Context;

import app.permission.PreferenceStore;

public final class UuidPreferenceStore extends PreferenceStore {

    public static UuidPreferenceStore instance;

    public UuidPreferenceStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("mw_uuid", Context.MODE_PRIVATE);
    }

}
