/*
 * Takes a query map from the first parameter and hands it to TaskMapFunc, built with this task,
 * code 4 and the map, to obtain the WallPaper.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.WallPaper;

import java.util.Map;

import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import lambda.TaskMapFunc;
import rx.Observable;

public final class WallPaperFormTask extends ApiRequest<WallPaper> {
    public StickerRepositoryImpl request = null;

    public WallPaperFormTask() {
        super(null);
        if (request == null) {
            request = new StickerRepositoryImpl();
        }
    }

    @Override
    public Observable<WallPaper> buildObservable() {
        Map map = (Map) getFirstParam();
        // A null or empty map returns a single null immediately, so no TaskMapFunc is built.
        if (map == null || map.size() == 0) {
            return Observable.just(null);
        }
        return Observable.just(map)
                .flatMap(new TaskMapFunc(this, 4, map));
    }
}
