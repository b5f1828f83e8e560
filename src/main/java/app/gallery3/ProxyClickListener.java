/*
 * Forwards a click to the activity's moreButton through performClick, so this view runs whatever
 * listener moreButton has.
 */
package app.gallery3;

import android.view.View;

import com.media.picker.ui.AiMediaPickerLocalActivity;

public final class ProxyClickListener implements View.OnClickListener {
    public final AiMediaPickerLocalActivity activity;

    public ProxyClickListener(AiMediaPickerLocalActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        activity.moreButton.performClick();
    }
}
