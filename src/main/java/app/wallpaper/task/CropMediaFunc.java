/*
 * Turns a list of picked media into cropped JPEG files and emits their paths as one list. Each
 * item is loaded as a bitmap by blocking on the load. It is then center-cropped to the 1242:2688
 * portrait ratio unless already within 0.05 of it, and saved to the cache under the name crop_
 * plus its index. The whole list is processed inside one call, so the calling thread is held until
 * every item is done.
 */
package app.wallpaper.task;

import android.graphics.Bitmap;
import android.os.Build;

import com.media.picker.bean.MediaInfo;
import com.belbera.customizechanger.app.MWApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import app.common.BitmapSaver;
import app.common.FileUtils;
import rx.Observable;
import rx.functions.Func1;

public final class CropMediaFunc implements Func1<List<MediaInfo>, Observable<List<String>>> {

    @Override
    public Observable<List<String>> call(List<MediaInfo> list) {
        List<String> resultList = new ArrayList<>();
        // The Crop folder under the external cache is created if absent, then cleared with
        // deleteRecursively before any item is processed.
        File cropDir = new File(MWApplication.instance.getExternalCacheDir(), "Crop");
        if (!cropDir.exists()) {
            cropDir.mkdirs();
        }
        FileUtils.deleteRecursively(cropDir);

        for (int i = 0; i < list.size(); i++) {
            MediaInfo item = list.get(i);
            com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder;
            // On Android 10 and above the content uri is loaded when present, since scoped storage
            // can block direct path reads. Otherwise the file path is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && item.uri != null)
                requestBuilder = com.bumptech.glide.Glide.with(MWApplication.instance).asBitmap().load(item.uri);
            else
                requestBuilder = com.bumptech.glide.Glide.with(MWApplication.instance).asBitmap().load(item.path);

            try {
                // get() waits for the load. If it throws ExecutionException, the item is skipped,
                // so the result list can be shorter than the input and out of step with its
                // indexes. InterruptedException emits an error instead of a list.
                Bitmap sourceBitmap = (Bitmap) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestBuilder.skipMemoryCache(true))
                        .dontAnimate())
                        .submit()
                        .get();

                Bitmap cropBitmap = null;
                if (sourceBitmap == null) {
                    cropBitmap = null;
                } else {
                    int width = sourceBitmap.getWidth();
                    int height = sourceBitmap.getHeight();
                    float sourceAspect = (float) width / height;
                    // 1242 / 2688 is about 0.4621, a tall portrait ratio.
                    float targetAspect = (float) 1242 / 2688;
                    // Within 0.05 of the target, the source is kept as is. For example, 1080x2400
                    // has ratio 0.45, which is 0.012 away, so it is kept.
                    if (Math.abs(targetAspect - sourceAspect) < 0.05f) {
                        cropBitmap = sourceBitmap;
                    } else if (sourceAspect / targetAspect - 1.0f > 0) {
                        int desire = (int) (height * targetAspect);
                        cropBitmap = Bitmap.createBitmap(sourceBitmap, (width - desire) / 2, 0, desire, height);
                    } else {
                        int desire = (int) (width / targetAspect);
                        cropBitmap = Bitmap.createBitmap(sourceBitmap, 0, (height - desire) / 2, width, desire);
                    }
                }

                // Names use the input index, so a skipped item leaves a gap such as crop_0,
                // crop_2. The last argument is true only when a new cropped bitmap was created
                // rather than the source reused.
                resultList.add(BitmapSaver.saveBitmapToCache(
                        MWApplication.instance
                        , cropBitmap
                        , "crop_" + i
                        , Bitmap.CompressFormat.JPEG
                        , sourceBitmap != cropBitmap)
                );
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag before ending the stream with an error.
                Thread.currentThread().interrupt();
                return Observable.error(e);
            }
        }
        return Observable.just(resultList);
    }
}
