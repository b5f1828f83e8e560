/*
 * Wraps the first parameter, a list of MediaInfo, in a one-item observable and runs CropMediaFunc
 * on it. The cropped file paths are emitted at subscription time.
 */
package app.wallpaper.task;

import com.media.picker.bean.MediaInfo;

import java.util.List;

import app.request.ApiRequest;
import rx.Observable;

public final class MediaCropTask extends ApiRequest<List<String>> {
    @Override
    public Observable<List<String>> buildObservable() {
        return Observable.just((List<MediaInfo>) getFirstParam())
                .flatMap(new CropMediaFunc())
                ;
    }

    public MediaCropTask() {
        super(null);
    }
}
