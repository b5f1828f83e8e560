package app.ui.blurry;

import android.app.Activity;
import android.content.Intent;

import app.crop2.CropResultCallback;

import com.belbera.customizechanger.ui.activity.customize.blurry.EditBlurryActivity;


public final class BlurryImageListener implements CropResultCallback {



    public final CustomizePagePresenter host;

    public BlurryImageListener(CustomizePagePresenter host) {
        this.host = host;
    }

    /**
     * Acts only when blur (type 2) was the last option clicked. For frame (type 1) or before any
     * click, the image is ignored here.
     */
    @Override
    public void onImageSelected(String path) {
        CustomizePagePresenter host = this.host;
        int selectedType = host.selectedType;
        if (selectedType == 2) {
            Activity activity = host.activity;
            Intent intent = new Intent(activity, EditBlurryActivity.class);
            // The receiving screen must read the path under this same "imagePath" key.
            intent.putExtra("imagePath", path);
            androidx.core.content.ContextCompat.startActivity(activity, intent, null);
        }
    }


}
