/*
 * Request task whose stream starts from one empty-string placeholder and is flat-mapped through
 * FavoriteStateAndPreviewCallback, built with this task and the number 11. It also has a public
 * ParamBundle field, extraParams, which starts as null.
 */
package app.wallpaper.task;

import app.request.ApiRequest;
import params.ParamBundle;
import data.sticker.StickerRepositoryImpl;
import rx.Observable;

public final class SyncFavoritesTask extends ApiRequest<Void> {
    public StickerRepositoryImpl repository;
    public ParamBundle extraParams;

    public SyncFavoritesTask() {
        super(null);
        this.repository = new StickerRepositoryImpl();
    }

    @Override 
    public final Observable<Void> buildObservable() {
        return Observable.just("").flatMap(new com.applovin.exoplayer2.a.FavoriteStateAndPreviewCallback(this, 11));
    }
}
