package customize.blurry;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.belbera.customizechanger.ui.activity.customize.blurry.impl.EditBlurryActivityView;

import app.imageload.ImageLoader;
import blur.BlurOptions;
import blur.ImageLoaderManager;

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
        new View(activity).setTag("e");
        BlurOptions blurOptions = new BlurOptions();
        blurOptions.Radius = view.unusedFlag;
        new ImageLoaderManager.BlurLoaderCapable(activity, view.blurBitmap, blurOptions, true).loadInto(view.mImageView);
    }
}
