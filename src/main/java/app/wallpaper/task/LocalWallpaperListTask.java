package app.wallpaper.task;

import android.content.Context;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.db.bean.BrowseAndWallpaper;

import java.util.List;

import app.database.DatabaseProvider;
import app.request.ApiRequest;
import rx.Observable;
import rx.functions.Func1;

/**
 * Loads favorite wallpapers from the local database and emits them as one list of WallpaperBean.
 * Rows are flattened, converted by ToWallpaperFunc, collected again, then stripped of nulls, so
 * incomplete rows never reach subscribers.
 */
public final class LocalWallpaperListTask extends ApiRequest<List<WallpaperBean>> {
    @Override
    public Observable<List<WallpaperBean>> buildObservable() {
        return Observable.just(1)
                .flatMap(new Func1<Integer, Observable<List<BrowseAndWallpaper>>>() {
                    @Override
                    public Observable<List<BrowseAndWallpaper>> call(Integer object) {
                        // The Context is read inside this function, at subscription time, not when
                        // the observable is built.
                        Context context = (Context) getFirstParam();
                        List<BrowseAndWallpaper> list = DatabaseProvider.getInstance().getDatabase(context)
                                .getBrowseDao()
                                .getAllFavorites();
                        return Observable.just(list);
                    }
                })
                .flatMapIterable(new ListIdentityFunc())
                .map(new ToWallpaperFunc())
                .toList()
                .flatMap(new NonNullListFunc())
                ;
    }

    public LocalWallpaperListTask() {
        super(null);
    }
}
