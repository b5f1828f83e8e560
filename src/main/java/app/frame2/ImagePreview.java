package app.frame2;

import android.graphics.Bitmap;

/**
 * The frame screen's picked image: the image loader's callback (com.applovin.exoplayer2.a.PickerResultAndBitmapCallback)
 * stores the decoded bitmap here.
 */
public final class ImagePreview {
    public Bitmap bitmap;
}
