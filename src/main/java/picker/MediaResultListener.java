/*
 * Passes back a Parcelable result with the list position it belongs to.
 */
package picker;

import android.os.Parcelable;

public interface MediaResultListener<T> {
    void onResult(int position, Parcelable t);
}
