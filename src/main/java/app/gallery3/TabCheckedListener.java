/*
 * Switches the main picker between its local and online fragments when the top radio group
 * changes. The toolbar's right-hand area is shown only for the local tab. Afterwards, every
 * listener registered in CallbackHub receives the checked id, including ids that match neither
 * tab.
 */
package app.gallery3;

import android.view.View;
import android.widget.RadioGroup;

import com.media.picker.R;
import com.media.picker.ui.MediaPickerActivity;
import media.selection.CallbackHub;

public final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final MediaPickerActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int i;
        if (checkedId == R.id.tab_local) {
            MediaPickerActivity.switchFragment(activity, MediaPickerActivity.localFragment);
            activity.toolbarRight.setVisibility(View.VISIBLE);
        } else if (checkedId == R.id.tab_online) {
            activity.toolbarRight.setVisibility(View.GONE);
            MediaPickerActivity.switchFragment(activity, MediaPickerActivity.onlineFragment);
        }
        CallbackHub hub = CallbackHub.getInstance();
        // The listeners are walked by index with valueAt, so each one is called once whatever its
        // key.
        for (i = 0; i < hub.listeners.size(); i++) {
            hub.listeners.valueAt(i).onItemSelected(checkedId);
        }
    }

    public TabCheckedListener(MediaPickerActivity activity) {
        this.activity = activity;
    }
}
