/*
 * Re-emits a collected list, keeps only the entries NonNullWallpaperFilter accepts, and collects
 * them again. An empty list gives an empty list.
 */
package app.wallpaper.task;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class WallpaperListFilter implements Func1 {
    @Override
    public final Object call(Object list) {
        return Observable.from((List) list)
                .filter(new NonNullWallpaperFilter())
                .toList();
    }
}
