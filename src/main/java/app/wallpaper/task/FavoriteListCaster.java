/*
 * Identity step that casts each emitted value to a List for flatMapIterable.
 */
package app.wallpaper.task;

import java.util.List;

import rx.functions.Func1;

public final class FavoriteListCaster implements Func1 {
    @Override
    public final Object call(Object list) {
        return (List) list;
    }
}
