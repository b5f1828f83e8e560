/*
 * Request task whose stream starts from one empty-string placeholder. That placeholder is
 * flat-mapped through PermissionAndPagingCallback, built with this task and the number 13, so the
 * callback's work runs on subscription.
 */
package app.wallpaper.task;

import app.request.ApiRequest;
import data.sticker.StickerRepositoryImpl;
import rx.Observable;

public final class CacheClearTask extends ApiRequest<Void> {
    public StickerRepositoryImpl repository;

    public CacheClearTask() {
        super(null);
        this.repository = new StickerRepositoryImpl();
    }

    @Override 
    public final Observable<Void> buildObservable() {
        return Observable.just("").flatMap(new com.applovin.exoplayer2.a.PermissionAndPagingCallback(this, 13));
    }
}
