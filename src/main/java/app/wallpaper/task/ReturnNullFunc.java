/*
 * Ignores the timer tick it receives and emits one null, which serves as the single value of a
 * Void stream.
 */
package app.wallpaper.task;

import rx.Observable;
import rx.functions.Func1;

public final class ReturnNullFunc implements Func1<Long, Observable<Void>> {
    @Override
    public Observable<Void> call(Long aLong) {
        return Observable.just(null);
    }
}
