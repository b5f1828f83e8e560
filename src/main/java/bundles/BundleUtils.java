/*
 * Builds a Bundle from alternating keys and values, choosing the put method by each value's
 * runtime type.
 */
package bundles;

import android.os.Bundle;
import android.os.Parcelable;

/** A bundle from keys and values in turn (booleans, numbers, strings, parcelables). */
public final class BundleUtils {

    public static Bundle bundleOf(Object... keysAndValues) {
        Bundle bundle = new Bundle();
        // A trailing unpaired key is skipped, so three arguments give one entry. A key that is not
        // a String throws ClassCastException.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object v = keysAndValues[i + 1];
            if (v instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) v);
            } else if (v instanceof Integer) {
                bundle.putInt(key, (Integer) v);
            } else if (v instanceof Long) {
                bundle.putLong(key, (Long) v);
            } else if (v instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) v);
            } else {
                // Other types, such as Double, fall back to their toString text, and a null value
                // stores a null string.
                bundle.putString(key, v == null ? null : v.toString());
            }
        }
        return bundle;
    }

    private BundleUtils() {
    }
}
