/*
 * Loads the favorite wallpapers from the local database as a list of WallpaperBean. The first
 * parameter must be a Context. On subscription, the rows from getSearchDao().getAll() are emitted
 * one by one and converted by FavoriteWallpaperMapper, which gives null for incomplete rows. They
 * are then gathered by toList, and FavoriteWallpaperFilter removes the nulls. An empty table
 * yields an empty list.
 */
package app.wallpaper.task;

import android.content.Context;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

import app.database.DatabaseProvider;
import app.request.ApiRequest;
import rx.Observable;
import rx.functions.Func1;

public final class FavoriteWallpapersTask extends ApiRequest<List<WallpaperBean>> {
    @Override
    public final Observable<List<WallpaperBean>> buildObservable() {
        return Observable.just(1)
                .flatMap(new Func1() {
                    @Override
                    public final Object call(Object idObj) {
                        Integer id = (Integer) idObj;
                        Context context = (Context) FavoriteWallpapersTask.this.getFirstParam();
                        // The query sits inside flatMap, so it runs on each subscription rather
                        // than when the chain is built.
                        return Observable.just(DatabaseProvider.getInstance().getDatabase(context).getSearchDao().getAll());
                    }
                })
                .flatMapIterable(new FavoriteListCaster())
                .map(new FavoriteWallpaperMapper())
                .toList()
                .flatMap(new FavoriteWallpaperFilter());
    }

    public FavoriteWallpapersTask() {
        super(null);
    }
}
