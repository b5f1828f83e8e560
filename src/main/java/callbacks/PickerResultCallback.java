/*
 * Takes the picker's result for the customize page and sends the first picked picture either
 * straight to the frame editor or through a crop shaped like the screen. The presenter supplies
 * both the activity and the chosen option, so it must hold them before a result arrives.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;

import app.common.DeviceUtils;
import app.mediapicker.CropLauncher;
import app.mediapicker2.MediaPickerLauncher;
import app.ui.blurry.BlurryImageListener;
import app.ui.blurry.CustomizePagePresenter;

import com.belbera.customizechanger.ui.activity.crop.config.CropConfigParcelable;
import com.belbera.customizechanger.ui.activity.customize.photoframe.FrameActivity;
import com.media.picker.bean.MediaInfo;

import java.util.ArrayList;

/**
 * The picture picked for the customize page: the frame option opens it in the frame editor, the
 * blur option crops it to the screen first (the crop result opens the blur editor).
 */
public final class PickerResultCallback implements MediaPickerLauncher.ResultCallback {
    public final CustomizePagePresenter presenter;

    public PickerResultCallback(CustomizePagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(ArrayList<MediaInfo> resultList) {
        // When nothing was picked, nothing opens.
        if (resultList == null || resultList.isEmpty()) {
            return;
        }
        // Only the first picture is used; any further picks are ignored.
        String path = resultList.get(0).path;
        Activity activity = presenter.mActivity;
        // selectedType 1 is the frame option; any other value takes the crop path.
        if (presenter.selectedType == 1) {
            activity.startActivity(new Intent(activity, FrameActivity.class).putExtra("path", path));
        } else {
            CropLauncher cropLauncher = new CropLauncher();
            cropLauncher.imagePath = path;
            // The crop ratio is the screen's width to its height, for example 1080 to 2400, so the
            // cropped picture matches the screen.
            cropLauncher.aspectX = DeviceUtils.getScreenWidth(activity);
            cropLauncher.aspectY = DeviceUtils.getScreenHeight(activity);
            cropLauncher.callback = new BlurryImageListener(presenter);
            // The config is created from the launcher only after path, ratio and callback are
            // assigned.
            cropLauncher.cropConfig = new CropConfigParcelable(cropLauncher);
            cropLauncher.launch(activity);
        }
    }
}
