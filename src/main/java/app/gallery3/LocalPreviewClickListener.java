/*
 * Preview button for the local picker. With nothing in SelectionManager's selectedMedia list it
 * shows a short toast asking for at least one item. Otherwise it starts PreviewGalleryActivity.
 */
package app.gallery3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.media.picker.R;
import com.media.picker.ui.MediaPickerLocalActivity;
import com.media.picker.ui.PreviewGalleryActivity;
import androidx.core.content.ContextCompat;
import media.selection.SelectionManager;

public final class LocalPreviewClickListener implements View.OnClickListener {
    public final MediaPickerLocalActivity activity;

    public LocalPreviewClickListener(MediaPickerLocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only the selectedMedia list is checked here, not getTotalCount.
        if (SelectionManager.getInstance().selectedMedia.size() == 0) {
            Toast.makeText(activity, R.string.alter_select_at_least_one, Toast.LENGTH_SHORT).show();
        } else {
            Bundle b = new Bundle();
            int initialIndex = PreviewGalleryActivity.INITIAL_INDEX;
            Intent intent = new Intent(activity, PreviewGalleryActivity.class);
            intent.putExtras(b);
            // Passing null options makes this equivalent to activity.startActivity(intent).
            ContextCompat.startActivity(activity, intent, null);
        }
    }
}
