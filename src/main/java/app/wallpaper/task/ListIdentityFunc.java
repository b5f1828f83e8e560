/*
 * Returns its list unchanged so that flatMapIterable in LocalWallpaperListTask can emit the list's
 * rows one by one.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.db.bean.BrowseAndWallpaper;

import java.util.List;

import rx.functions.Func1;

public final class ListIdentityFunc implements Func1<List<BrowseAndWallpaper>, List<BrowseAndWallpaper>> {
    @Override
    public List<BrowseAndWallpaper> call(List<BrowseAndWallpaper> list) {
        return list;
    }
}
