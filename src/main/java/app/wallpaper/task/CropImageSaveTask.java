/*
 * Saves the current crop of a CropImageView as a JPEG in the app cache and emits the path that
 * BitmapSaver returns. The file name and recycle flag are read when the observable is built. The
 * bitmap is taken from the view only once the chain is subscribed.
 */
package app.wallpaper.task;

import android.graphics.Bitmap;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.activity.crop.widget.cropimage.CropImageView;

import app.common.BitmapSaver;
import app.request.ApiRequest;
import rx.Observable;
import rx.functions.Func1;

public final class CropImageSaveTask extends ApiRequest<String> {
    /**
     * Held from construction. When the observable is subscribed, it must still show the crop the
     * caller wants, because the bitmap is read from it at that point.
     */
    public CropImageView cropView;

    public CropImageSaveTask(CropImageView cropView) {
        super(null);
        this.cropView = cropView;
    }

    @Override
    public Observable<String> buildObservable() {
        String fileName = (String) getFirstParam(); // 0
        boolean isSquare = (boolean) getSecondParam(); // 1
        // Final so the inner function can capture it. It is handed to saveBitmapToCache as its
        // last argument.
        final boolean needRecycle = (boolean) getThirdParam(); // 2
        return Observable.just(fileName)
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(String object) {
                        Bitmap cropBitmap = cropView.getCroppedBitmap();
                        return Observable.just(BitmapSaver.saveBitmapToCache(MWApplication.instance
                                , cropBitmap
                                , object
                                , Bitmap.CompressFormat.JPEG
                                , needRecycle));
                    }
                });
    }
}
