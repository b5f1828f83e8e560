/*
 * Identity step that casts each emitted value to a List so that flatMapIterable can iterate it. A
 * value that is not a list fails the cast.
 */
package app.wallpaper.task;

import java.util.List;

import rx.functions.Func1;

public final class DownloadListCaster implements Func1 {
    @Override
    public final Object call(Object list) {
        return (List) list;
    }
}
