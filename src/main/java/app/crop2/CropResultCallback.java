package app.crop2;

/**
 * Told the path of the saved crop; CropLauncher registers one under each launch id.
 */
public interface CropResultCallback {
    void onCropResult(String path);
}
