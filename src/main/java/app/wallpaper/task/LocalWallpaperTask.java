/*
 * Lists the local wallpapers for the media type given as the first parameter. LocalCacheChecker
 * first copies the bundled assets when that folder is missing or sparse, and LocalWallpaperLister
 * then builds the list.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

import rx.Observable;
import app.request.ApiRequest;

public final class LocalWallpaperTask extends ApiRequest<List<WallpaperBean>> {
    @Override
    public final Observable<List<WallpaperBean>> buildObservable() {
        return Observable.just(Integer.valueOf(((Integer) getFirstParam()).intValue()))
                .map(new LocalCacheChecker())
                .flatMap(new LocalWallpaperLister());
    }

    public LocalWallpaperTask() {
        super(null);
    }
}
