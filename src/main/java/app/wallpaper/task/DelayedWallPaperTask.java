/*
 * Takes a query map and a delay flag. It optionally waits one second through DelayFunc, then hands
 * off to TaskResultFunc built with this task, code 7 and the map.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.WallPaper;

import java.util.Map;

import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import flow.TaskResultFunc;
import rx.Observable;

public final class DelayedWallPaperTask extends ApiRequest<WallPaper> {
    public StickerRepositoryImpl request = null;

    public DelayedWallPaperTask() {
        super(null);
        if (request == null) {
            request = new StickerRepositoryImpl();
        }
    }

    @Override
    public Observable<WallPaper> buildObservable() {
        Map map = (Map) getFirstParam();
        // A null or empty map ends early with a single null. In that case the second parameter is
        // never read.
        if (map == null || map.size() == 0) {
            return Observable.just(null);
        }
        boolean delayed = (boolean) getSecondParam();
        return Observable.just(Boolean.valueOf(delayed))
                .flatMap(new DelayFunc())
                .flatMap(new TaskResultFunc(this, 7, map));
    }
}
