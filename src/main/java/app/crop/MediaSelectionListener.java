/*
 * Handles switching to another picture in the multi-crop screen: first the current picture's crop
 * state and cropped image are saved under the old position, then the position fields move to the
 * new one, its stored crop state is restored if present, and the new image is loaded.
 */
package app.crop;

import app.mediapicker.MediaAdapter;

import com.media.picker.bean.MediaInfo;
import com.belbera.customizechanger.ui.activity.crop.impl.CropUploadActivityView;
import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.Info;

public final class MediaSelectionListener implements MediaAdapter.OnSelectionChangeListener {
    public final CropUploadActivityView activity;

    public MediaSelectionListener(CropUploadActivityView activity) {
        this.activity = activity;
    }

    public final void onMediaSelected(int position, MediaInfo mediaInfo) {
        // Must run before the position fields are overwritten, or the state would be saved under
        // the new position.
        activity.presenter.setInfo(activity.position, activity.mCropView.getInfo());
        activity.presenter.setCropImage(activity.mCropView, activity.position);
        activity.position = position;
        activity.selectedIndex = position;
        activity.currentPosition = position;
        Info info = activity.presenter.getInfo(position);
        if (info != null) {
            activity.mCropView.setRestoreInfo(info);
        }
        activity.presenter.setMediaCrop(activity.mCropView, mediaInfo);
    }
}
