/*
 * Request task whose stream starts from one empty-string placeholder and is flat-mapped through
 * PortfolioResultAndGalleryCallback, built with this task and the number 14, on subscription.
 */
package app.wallpaper.task;

import app.request.ApiRequest;
import data.sticker.StickerRepositoryImpl;
import rx.Observable;

public final class SyncTask extends ApiRequest<Void> {
    public StickerRepositoryImpl repository;

    public SyncTask() {
        super(null);
        this.repository = new StickerRepositoryImpl();
    }

    @Override 
    public final Observable<Void> buildObservable() {
        return Observable.just("").flatMap(new com.applovin.impl.privacy.a.PortfolioResultAndGalleryCallback(this, 14));
    }
}
