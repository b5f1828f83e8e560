/*
 * Waits the number of seconds given as the first parameter through TimerFunc, then emits a single
 * null through ReturnNullFunc as its Void result.
 */
package app.wallpaper.task;

import app.request.ApiRequest;
import rx.Observable;

public final class DelayedVoidTask extends ApiRequest<Void> {
    @Override
    public Observable<Void> buildObservable() {
        int second = (int) getFirstParam();

        return Observable.just(second)
                .flatMap(new TimerFunc())
                .flatMap(new ReturnNullFunc())
                ;
    }

    public DelayedVoidTask() {
        super(null);
    }
}
