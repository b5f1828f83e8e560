/*
 * Request task whose stream starts from one empty-string placeholder and is flat-mapped through
 * PickerResultAndBitmapCallback, built with this task and the number 9, on subscription.
 */
package app.wallpaper.task;

import app.request.ApiRequest;
import data.sticker.StickerRepositoryImpl;
import rx.Observable;

public final class RefreshTask extends ApiRequest<Void> {
    public StickerRepositoryImpl repository;

    public RefreshTask() {
        super(null);
        this.repository = new StickerRepositoryImpl();
    }

    @Override 
    public final Observable<Void> buildObservable() {
        return Observable.just("").flatMap(new com.applovin.exoplayer2.a.PickerResultAndBitmapCallback(this, 9));
    }
}
