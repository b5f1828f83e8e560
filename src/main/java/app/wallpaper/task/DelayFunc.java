/*
 * Emits one empty string, after a one-second delay when given true and immediately when given
 * false, to optionally hold back the next step.
 */
package app.wallpaper.task;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public final class DelayFunc implements Func1<Boolean, Observable<String>> {
    @Override
    public Observable<String> call(Boolean delayed) {
        return delayed
                ? Observable.just("").delay(1000, TimeUnit.MILLISECONDS)
                : Observable.just("");
    }
}
