package helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.belbera.customizechanger.app.MWApplication;

/**
 * The app's notice settings (the follow page's notification prompt): whether the user let the app notify them
 * (on unless turned off) and when the prompt was closed last.
 */
public final class AppSettings {

    public static final String KEY_NOTIFY_SWITCH = "key_notify_switch";
    private static AppSettings instance;

    public final SharedPreferences preferences;

    private AppSettings(Context context) {
        preferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings(MWApplication.appContext);
        }
        return instance;
    }

    public boolean isNotifySwitchOn() {
        return preferences.getBoolean(KEY_NOTIFY_SWITCH, true);
    }
}
