/*
 * Predicate for filter that keeps non-null wallpaper beans. A non-null value of any other type
 * fails the cast.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.WallpaperBean;

import rx.functions.Func1;

public final class NonNullWallpaperFilter implements Func1 {
    @Override
    public final Object call(Object bean) {
        return (WallpaperBean) bean != null ? Boolean.TRUE : Boolean.FALSE;
    }
}
