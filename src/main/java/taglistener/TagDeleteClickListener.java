/*
 * Removes the tag at one fixed row position from a sub tag dialog's adapter and redraws the whole
 * list. It then tells the adapter's delete listener, but only when that listener is a
 * CreatorPageListener.
 */
package taglistener;

import android.view.View;

import com.belbera.customizechanger.ui.dialog.UploadTagDialog;

import creator.CreatorPageListener;

/** A tag's delete mark: the tag leaves the list, and the adapter's listener hears it. */
public final class TagDeleteClickListener implements View.OnClickListener {
    public final UploadTagDialog.TagAdapter adapter;
    public final int position;

    public TagDeleteClickListener(UploadTagDialog.TagAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is fixed when the listener is built, so an earlier removal can leave it
        // past the end of the list; then the click does nothing.
        if (adapter.tags == null || position >= adapter.tags.size()) {
            return;
        }
        adapter.tags.remove(position);
        adapter.notifyDataSetChanged();
        if (adapter.deleteListener instanceof CreatorPageListener) {
            ((CreatorPageListener) adapter.deleteListener).onTagDeleted(adapter);
        }
    }
}
