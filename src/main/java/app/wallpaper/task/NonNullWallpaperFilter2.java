/*
 * A raw Func1 predicate that keeps an item only when it is a non-null WallpaperBean. A non-null
 * item of another type fails the cast with ClassCastException.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.WallpaperBean;

import rx.functions.Func1;

public final class NonNullWallpaperFilter2 implements Func1 {
    @Override
    public Boolean call(Object object) {
        WallpaperBean bean = (WallpaperBean) object;
        if (bean == null) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
