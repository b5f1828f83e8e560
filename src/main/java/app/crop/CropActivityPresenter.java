/*
 * Presenter for cropping one image: onCropStart reads the image path, crop settings and callback
 * id from the launching Intent, setCropImage loads the image into the crop view, and
 * onCropImageReady saves the crop. Saving runs CropSaveTask on a new thread, which writes the
 * bitmap either through BitmapSaver or to a file under the app's external files folder, then posts
 * CropSaveCallback to the UI thread. That callback either resets the crop frame after a failure or
 * hands the saved path to the callback registered under callbackId and closes the activity.
 * cropConfig is shared by all of these and must be set before a save starts.
 */
package app.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import app.common.BitmapSaver;
import app.crop2.CropResultCallback;
import app.crop2.CropView;
import app.mediapicker.CropCallbackRegistry;
import app.ui.mvp.AbstractMvpView;
import ui.PresenterView;

import com.belbera.customizechanger.ui.activity.crop.config.CropConfigParcelable;
import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.CropImageView;

import java.io.File;
import java.io.FileOutputStream;


public final class CropActivityPresenter extends AbstractMvpView<PresenterView> implements CropView {
    public String imagePath = "";
    public CropConfigParcelable cropConfig = null;
    /**
     * -1 means no callback id was passed; a callback is only called if the registry holds this
     * key.
     */
    public long callbackId = -1L;

    @Override
    public final void onCropStart() {
        Intent intent = getFragmentActivity().getIntent();
        // getStringExtra gives null when the extra is missing, so imagePath can become null here.
        imagePath = intent.getStringExtra("imagePath");
        cropConfig = intent.getParcelableExtra("cropConfig");
        callbackId = intent.getLongExtra("callbackId", -1L);
    }

    @Override
    public final void onCropImageReady(CropImageView cropView) {
        // Reads the field directly rather than through getCropConfig, so onCropStart or
        // getCropConfig must have set it first.
        CropConfigParcelable config = this.cropConfig;
        // With bounceMode 2 and no circle, the view's background takes the configured color before
        // the crop is taken.
        boolean isSquareCrop = config.bounceMode == 2;
        if (isSquareCrop && !config.circle) {
            cropView.setBackgroundColor(config.backgroundColor);
        }
        // Cropping and writing run off the UI thread; the result comes back through
        // CropSaveCallback.
        new Thread(new CropSaveTask(this, cropView)).start();
    }

    @Override
    public final void setCropImage(CropImageView cropView, int size) {
        final Activity hostActivity = this.mActivity;
        // RGB_565 uses two bytes per pixel and has no alpha; the bitmap is requested at size by
        // size pixels.
        com.bumptech.glide.Glide.with(hostActivity).asBitmap().load(imagePath)
                .apply(new com.bumptech.glide.request.RequestOptions().format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565))
                .override(size, size).into(cropView);
    }

    @Override
    public final CropConfigParcelable getCropConfig() {
        // Lazy defaults when nothing came from the Intent: bounceMode 1, a 1:1 ratio, no circle,
        // background color 0, no margin and rotation enabled.
        if (cropConfig == null) {
            CropConfigParcelable config = new CropConfigParcelable();
            cropConfig = config;
            config.bounceMode = 1;
            config.circle = false;
            config.backgroundColor = 0;
            config.ratioX = 1;
            config.ratioY = 1;
            config.cropMargin = 0;
            config.rotateEnable = true;
        }
        return cropConfig;
    }

    private static final class CropSaveTask implements Runnable {
        private final CropActivityPresenter presenter;
        private final CropImageView view;

        CropSaveTask(CropActivityPresenter presenter, CropImageView view) {
            this.presenter = presenter;
            this.view = view;
        }

        @Override
        public void run() {
            // The name comes from the current time in milliseconds; an extension is added only on
            // the file branch below.
            String fileName = "crop_" + System.currentTimeMillis();
            Bitmap bitmap;
            // bounceMode 2 crops with the configured background color filled in; other modes take
            // the plain crop.
            if (presenter.cropConfig.bounceMode == 2) {
                bitmap = view.getCroppedBitmapWithBackground(presenter.cropConfig.backgroundColor);
            } else {
                bitmap = view.getCroppedBitmap();
            }
            // Circular crops and transparent backgrounds need an alpha channel.
            Bitmap.CompressFormat format = (presenter.cropConfig.circle
                    || presenter.cropConfig.backgroundColor == 0)
                    ? Bitmap.CompressFormat.PNG
                    : Bitmap.CompressFormat.JPEG;
            String path;
            // rotateEnable picks the storage target: true saves through BitmapSaver and keeps its
            // returned value as a string, false writes a file here.
            if (presenter.cropConfig.rotateEnable) {
                path = BitmapSaver.saveBitmapToMediaStore(presenter.mActivity, bitmap, fileName, format).toString();
            } else {
                Context context = presenter.mActivity;
                File dir = new File(context.getExternalFilesDir(null), "Customize");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The extension is the enum name in lower case, so JPEG gives crop_ plus the time
                // plus .jpeg, and PNG gives .png.
                File file = new File(dir, fileName + "." + format.toString().toLowerCase());
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    // Quality 90 applies to JPEG; PNG is lossless and ignores it.
                    bitmap.compress(format, 90, out);
                    out.flush();
                    out.close();
                    path = file.getAbsolutePath();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    if (out != null) {
                        try {
                            out.close();
                        } catch (Exception ignored) {
                        }
                    }
                    // A partly written file is removed so no broken image stays behind.
                    if (file.exists()) file.delete();
                    // The Exception: prefix marks failure; CropSaveCallback checks for it instead
                    // of a separate flag.
                    path = "Exception:" + ex.getMessage();
                }
            }
            // Views may only be touched on the UI thread, so the result is handed over there.
            presenter.getFragmentActivity().runOnUiThread(new CropSaveCallback(this, path));
        }
    }

    private static final class CropSaveCallback implements Runnable {
        private final CropSaveTask task;
        private final String path;

        CropSaveCallback(CropSaveTask task, String path) {
            this.task = task;
            this.path = path;
        }

        @Override
        public void run() {
            CropActivityPresenter presenter = task.presenter;
            CropImageView cropView = task.view;
            String path = this.path;
            // If the crop view was already released, the result is dropped and nothing changes.
            if (!cropView.released) {
                // Null, empty or Exception:-prefixed paths count as failure, and the activity
                // stays open.
                if (path == null || path.length() == 0 || path.startsWith("Exception:")) {
                    // A circle always uses a 1:1 frame; otherwise the configured ratio is used,
                    // e.g. ratioX 16 and ratioY 9 give 16:9.
                    int cropWidth = presenter.cropConfig.circle ? 1 : presenter.cropConfig.ratioX;
                    int cropHeight = presenter.cropConfig.circle ? 1 : presenter.cropConfig.ratioY;
                    cropView.setAspectRatio(cropWidth, cropHeight);
                } else {
                    // Lazily create the shared registry (double-checked locking).
                    if (CropCallbackRegistry.instance == null) {
                        synchronized (CropCallbackRegistry.class) {
                            if (CropCallbackRegistry.instance == null) {
                                CropCallbackRegistry.instance = new CropCallbackRegistry();
                            }
                        }
                    }
                    CropCallbackRegistry registry = CropCallbackRegistry.instance;
                    long callbackId = presenter.callbackId;
                    // Without a registered callback for this id the path is not delivered, but the
                    // activity still finishes.
                    if (registry.callbacks.containsKey(callbackId)) {
                        ((CropResultCallback) registry.callbacks.get(callbackId, null)).onCropResult(path);
                    }
                    presenter.mActivity.finish();
                }
            }
        }
    }
}
