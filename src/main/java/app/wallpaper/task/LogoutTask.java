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

    /** The image id and the operation ("add" or "remove") of the next favorite request. */
    public final void setOperation(long imageId, String op) {
        setParams(imageId, op);
    }

    @Override 
    public final Observable<Void> buildObservable() {
        return Observable.just("").flatMap(new DispatchListener(this, 5));
    }
}
