package app.wallpaper.task;

import app.request.ApiRequest;
import data.sticker.StickerRepositoryImpl;
import rx.Observable;

/**
 * Work runs inside flatMap when subscribed, and the callable receives this task.
 */
public final class SyncFavoritesTask extends ApiRequest<Void> {
    public StickerRepositoryImpl repository;
    // Extra form values for the report; "param3" is sent as its download type when set.
    public java.util.Map extraParams;

    public SyncFavoritesTask() {
        super(null);
        this.repository = new StickerRepositoryImpl();
    }

    @Override 
    public final Observable<Void> buildObservable() {
        return Observable.just("").flatMap(new com.applovin.exoplayer2.a.k0_2(this, 11));
    }
}
