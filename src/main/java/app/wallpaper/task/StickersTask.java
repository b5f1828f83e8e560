/*
 * Request task that queries stickers through a lazily created StickerRepository, using the first
 * parameter as the query map.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.StickersResult;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.request.ApiRequest;
import data.sticker.StickerRepository;
import rx.Observable;

public final class StickersTask extends ApiRequest<StickersResult> {
    /**
     * Mode NONE takes no lock, so the first getValue must not race across threads. The repository
     * is built once, on that first call.
     */
    public final Lazy repositoryLazy;

    public StickersTask() {
        super(null);
        this.repositoryLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, RepositoryFactory.INSTANCE);
    }

    @Override
    public final Observable<StickersResult> buildObservable() {
        Observable<StickersResult> result = null;

        Map<String, String> params = (Map<String, String>) getFirstParam();
        // If no map has been set, no query is made and buildObservable returns null instead of a
        // stream.
        if (params != null) {
            result = ((StickerRepository) repositoryLazy.getValue()).queryStickers(params);
        }

        return result;
    }
}
