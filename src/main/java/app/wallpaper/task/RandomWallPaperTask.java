/*
 * Takes a query map from the first parameter and hands it to CallbackPair, built with this task
 * and the map, which supplies the RandomWallPaper result.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.RandomWallPaper;

import java.util.Map;

import app.ui.CallbackPair;
import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import rx.Observable;

public final class RandomWallPaperTask extends ApiRequest<RandomWallPaper> {
    public StickerRepositoryImpl request = null;

    public RandomWallPaperTask() {
        super(null);
        if (request == null) {
            request = new StickerRepositoryImpl();
        }
    }

    @Override
    public Observable<RandomWallPaper> buildObservable() {
        Map map = (Map) getFirstParam();
        // A null or empty map short-circuits to a single null, so no CallbackPair is created.
        if (map == null || map.size() == 0) {
            return Observable.just(null);
        }
        return Observable.just(map)
                .flatMap(new CallbackPair(this, map));
    }
}
