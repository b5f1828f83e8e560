/*
 * Takes a query map from the first parameter and hands it to PermissionCallback, built with this
 * task and the map, which supplies the WallPaper result.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.WallPaper;

import java.util.Map;

import app.facedialog.PermissionCallback;
import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import rx.Observable;

public final class WallPaperQueryTask extends ApiRequest<WallPaper> {
    public StickerRepositoryImpl request = null;

    public WallPaperQueryTask() {
        super(null);
        if (request == null) {
            request = new StickerRepositoryImpl();
        }
    }

    @Override
    public Observable<WallPaper> buildObservable() {
        Map map = (Map) getFirstParam();
        // A null or empty map returns a single null immediately, so no PermissionCallback is
        // created.
        if (map == null || map.size() == 0) {
            return Observable.just(null);
        }
        return Observable.just(map)
                .flatMap(new PermissionCallback(this, map));
    }
}
