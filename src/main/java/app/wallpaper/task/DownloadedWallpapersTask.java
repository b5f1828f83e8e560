/*
 * Loads the downloaded wallpapers from the local database as a list of WallpaperBean. The first
 * parameter must be a Context. On subscription, the rows from getSettingDao().getAll() are emitted
 * one by one and converted by DownloadWallpaperMapper, which gives null for incomplete rows. They
 * are then gathered by toList, and WallpaperListFilter drops the nulls. An empty table yields an
 * empty list.
 */
package app.wallpaper.task;

import android.content.Context;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

import app.database.DatabaseProvider;
import app.request.ApiRequest;
import rx.Observable;
import rx.functions.Func1;

public final class DownloadedWallpapersTask extends ApiRequest<List<WallpaperBean>> {
    @Override
    public final Observable<List<WallpaperBean>> buildObservable() {
        return Observable.just(1)
                .flatMap(new Func1() {
                    @Override
                    public final Object call(Object idObj) {
                        Integer id = (Integer) idObj;
                        Context context = (Context) DownloadedWallpapersTask.this.getFirstParam();
                        // The query sits inside flatMap, so it runs on each subscription rather
                        // than when the chain is built.
                        return Observable.just(DatabaseProvider.getInstance().getDatabase(context).getSettingDao().getAll());
                    }
                })
                .flatMapIterable(new DownloadListCaster())
                .map(new DownloadWallpaperMapper())
                .toList()
                .flatMap(new WallpaperListFilter());
    }

    public DownloadedWallpapersTask() {
        super(null);
    }
}
