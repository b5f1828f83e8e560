package app.wallpaper.task;

import ai.mirror.DispatchListener;
import app.request.ApiRequest;
import data.sticker.StickerRepositoryImpl;
import rx.Observable;

/**
 * The empty-string seed defers the work to subscription. The callable receives this task.
 */
public final class LogoutTask extends ApiRequest<Void> {
    public StickerRepositoryImpl repository;

    public LogoutTask() {
        super(null);
        this.repository = new StickerRepositoryImpl();
    }

    @Override 
    public final Observable<Void> buildObservable() {
        return Observable.just("").flatMap(new DispatchListener(this, 5));
    }
}
