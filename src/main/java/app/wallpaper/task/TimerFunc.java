/*
 * Maps a number of seconds to a single-tick timer that emits 0L after that delay. A null Integer
 * fails on unboxing.
 */
package app.wallpaper.task;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public final class TimerFunc implements Func1<Integer, Observable<Long>> {
    @Override
    public Observable<Long> call(Integer gap) {
        return Observable.timer(Long.valueOf(gap), TimeUnit.SECONDS);
    }
}
