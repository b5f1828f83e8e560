/*
 * Passed to refresh callbacks; exposes the layout, which may be null.
 */
package refresh3;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

public interface RefreshEvent {
    @Nullable
    ViewGroup getLayout();
}
