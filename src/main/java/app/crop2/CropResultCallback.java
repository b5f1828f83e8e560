package app.crop2;

/**
 * Told the path of the cropped image when the crop screen saves it.
 */
public interface CropResultCallback {
    void onCropResult(String path);
}
