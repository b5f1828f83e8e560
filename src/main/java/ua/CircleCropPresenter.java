package ua;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import cropmvp.CropPresenter;
import cropmvp.CropView;
import presenter.ActivityPresenter;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Writes the square avatar crop to a PNG in the app's files folder off the main thread; the view gets 200 and
 * the file's path, or -1 (the shared fallback message) when the file cannot be written.
 */
public final class CircleCropPresenter extends ActivityPresenter<CropView> implements CropPresenter {

    private Subscription subscription;

    @Override
    public void saveCrop(Bitmap bitmap) {
        File dir = new File(activity.getFilesDir(), "avatar");
        subscription = Observable.fromCallable(() -> {
                    dir.mkdirs();
                    File file = new File(dir, "avatar_" + System.currentTimeMillis() + ".png");
                    try (OutputStream out = new FileOutputStream(file)) {
                        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                            throw new IOException("not written");
                        }
                    }
                    return file.getAbsolutePath();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    view.hideWaitDialog();
                    view.onCropResult(200, path);
                }, e -> {
                    view.hideWaitDialog();
                    view.onCropResult(-1, null);
                });
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
