/*
 * Builds the session data and settings key names once, when the class loads, from the current
 * process name encoded as Base64, so each process of the app gets keys of its own.
 */
package session;

import android.util.Base64;

import androidx.fragment.app.s0_2;

public final class SessionStorageKeys {
    public static final String sessionDataKey;

    public static final String sessionSettingsKey;

    static {
        byte[] bytes = ProcessUtils.resolveProcessName().getBytes(gr.a_2.b);
        so.j_2.e(bytes, "this as java.lang.String).getBytes(charset)");
        String fileSafeProcessName = Base64.encodeToString(bytes, 10);
        sessionDataKey = s0_2.b("firebase_session_", fileSafeProcessName, "_data");
        sessionSettingsKey = s0_2.b("firebase_session_", fileSafeProcessName, "_settings");
    }
}
