/*
 * Emits one empty string and flat-maps it into PickerPermissionAndTabCallback, built with this
 * task and code 10, which produces the Void result. No parameters are read here.
 */
package app.wallpaper.task;

import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import rx.Observable;

public final class DeletePortfolioTask extends ApiRequest<Void> {
    public StickerRepositoryImpl request = null;

    public DeletePortfolioTask() {
        super(null);
        if (request == null) {
            request = new StickerRepositoryImpl();
        }
    }

    @Override
    public Observable<Void> buildObservable() {
        return Observable.just("")
                .flatMap(new com.applovin.exoplayer2.a.PickerPermissionAndTabCallback(this, 10));
    }
}
