package device;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device's own id ("tk" of every request), resolved once per process by ApiClientConfig from
 * its saved copies; a new one is made only when no valid copy exists.
 */
public final class UdidStore {
    public static String udid;

    public static boolean isInvalid(String value) {
        return TextUtils.isEmpty(value);
    }

    public static String create(Context context) {
        return UUID.randomUUID().toString();
    }
}
