package cropmvp;

import android.graphics.Bitmap;

/** What the circle crop screen asks of its presenter. */
public interface CropPresenter {
    /** Saves the cropped picture; the answer goes to {@link CropView#onCropResult}. */
    void saveCrop(Bitmap bitmap);

    void onDestroy();
}
