/*
 * Request task whose stream starts from one empty-string placeholder and is flat-mapped through
 * DownloadGrantAndSyncCallback, built with this task and the number 7. The explicit cast lets
 * flatMap accept it as a Func1.
 */
package app.wallpaper.task;

import app.request.ApiRequest;
import data.sticker.StickerRepositoryImpl;
import rx.Observable;

public final class ConfigRefreshTask extends ApiRequest<Void> {
    public StickerRepositoryImpl repository;

    public ConfigRefreshTask() {
        super(null);
        this.repository = new StickerRepositoryImpl();
    }

    @Override 
    public final Observable<Void> buildObservable() {
        return Observable.just("").flatMap((rx.functions.Func1) new com.applovin.exoplayer2.a.DownloadGrantAndSyncCallback(this, 7));
    }
}
