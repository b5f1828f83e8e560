/*
 * Click listener whose onClick performs no action; MediaAdapter uses it to absorb taps on the
 * overlay.
 */
package media.picker.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int viewType = MediaAdapter.MediaViewHolder.viewType;
    }
}
