package app.ui.blurry;

import android.app.Activity;
import android.content.Intent;

import app.crop2.CropResultCallback;

import com.belbera.customizechanger.ui.activity.customize.blurry.EditBlurryActivity;


public final class BlurryImageSelector implements CropResultCallback {

    public final CustomizePagePresenter host;

    public BlurryImageSelector(CustomizePagePresenter host) {
        this.host = host;
    }

    /**
     * Opens the blur editor only when selectedType is 2. Any other type drops the chosen image.
     */
    @Override
    public void onImageSelected(String path) {
        CustomizePagePresenter host = this.host;
        int selectedType = host.selectedType;
        if (selectedType == 2) {
            Activity activity = host.activity;
            Intent intent = new Intent(activity, EditBlurryActivity.class);
            // The path is passed under "imagePath", and the editor must use the same key.
            intent.putExtra("imagePath", path);
            androidx.core.content.ContextCompat.startActivity(activity, intent, null);
        }
    }

}
