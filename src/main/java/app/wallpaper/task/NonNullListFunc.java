/*
 * Drops null entries from a wallpaper list by streaming it through NonNullWallpaperFilter2 and
 * collecting the survivors in their original order. An empty list yields an empty list.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class NonNullListFunc implements Func1<List<WallpaperBean>, Observable<List<WallpaperBean>>> {
    @Override
    public Observable<List<WallpaperBean>> call(List<WallpaperBean> list) {
        return Observable.from(list)
                .filter(new NonNullWallpaperFilter2())
                .toList();
    }
}
