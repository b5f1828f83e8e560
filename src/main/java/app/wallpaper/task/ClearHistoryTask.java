/*
 * Request task whose stream starts from one empty-string placeholder and is flat-mapped through
 * TaskCallback, built with this task and the number 9. setWallpaperId passes the wallpaper id to
 * setParam, and it has to be called before the stream is built for the value to be stored in time.
 */
package app.wallpaper.task;

import app.callback.TaskCallback;
import app.request.ApiRequest;
import data.sticker.StickerRepositoryImpl;
import rx.Observable;

public final class ClearHistoryTask extends ApiRequest<Void> {
    public StickerRepositoryImpl repository;

    public ClearHistoryTask() {
        super(null);
        this.repository = new StickerRepositoryImpl();
    }

    public final void setWallpaperId(long wallpaperId) {
        setParam(wallpaperId);
    }

    @Override 
    public final Observable<Void> buildObservable() {
        return Observable.just("").flatMap(new TaskCallback(this, 9));
    }
}
