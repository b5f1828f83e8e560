/*
 * Contract for a crop screen: it supplies the crop configuration, hears when cropping starts and
 * when a CropImageView is ready, and binds crop images to positions.
 */
package app.crop2;

import com.belbera.customizechanger.ui.activity.crop.config.CropConfigParcelable;
import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.CropImageView;

import app.ui.mvp.MvpView;

public interface CropView extends MvpView {

    CropConfigParcelable getCropConfig();

    void onCropStart();

    void onCropImageReady(CropImageView cropImage);

    void setCropImage(CropImageView cropImage, int position);
}
