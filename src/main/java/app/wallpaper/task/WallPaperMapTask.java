/*
 * Takes a query map from the first parameter and hands it to StorageRationaleAndWallpaperCallback,
 * built with this task, code 6 and the map, to obtain the WallPaper.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.WallPaper;

import java.util.Map;

import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import rx.Observable;

public final class WallPaperMapTask extends ApiRequest<WallPaper> {
    public StickerRepositoryImpl request = null;

    public WallPaperMapTask() {
        super(null);
        if (request == null) {
            request = new StickerRepositoryImpl();
        }
    }

    @Override
    public Observable<WallPaper> buildObservable() {
        Map map = (Map) getFirstParam();
        // A null or empty map returns a single null immediately, so no callback object is built.
        if (map == null || map.size() == 0) {
            return Observable.just(null);
        }
        return Observable.just(map)
                .flatMap(new com.applovin.exoplayer2.a.StorageRationaleAndWallpaperCallback(this, 6, map));
    }
}
