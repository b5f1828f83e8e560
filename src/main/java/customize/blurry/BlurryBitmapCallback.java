/*
 * Receives the loaded source image for the blur editor, stores it on the view and renders a first
 * blurred copy into the image view asynchronously with Blurry. The radius is the seek bar's
 * current progress. It is saved both in unusedCounter, the value a left click restores in mode 2,
 * and in unusedFlag, the live radius that BlurrySeekListener updates.
 */
package customize.blurry;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.belbera.customizechanger.ui.activity.customize.blurry.impl.EditBlurryActivityView;

import app.imageload.ImageLoader;
import jp.wasabeef.blurry.Blurry;

public final class BlurryBitmapCallback implements ImageLoader.BitmapCallback {
    public final EditBlurryActivityView view;

    public BlurryBitmapCallback(EditBlurryActivityView view) {
        this.view = view;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        EditBlurryActivityView view = this.view;
        view.blurBitmap = bitmap;
        view.unusedCounter = view.blurrySeekbar.getProgress();
        view.unusedFlag = view.unusedCounter;
        Activity activity = view.activity;
        // Blurry.with(ctx).radius(r).async().from(bitmap).into(view), inlined in the decompiled code
        Blurry.with(activity).radius(view.unusedFlag).async().from(view.blurBitmap).into(view.mImageView);
    }
}
