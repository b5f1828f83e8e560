package task;

import com.belbera.customizechanger.bean.WallPaper;

import java.util.Map;

import app.network.ApiServiceProvider;
import app.request.ApiRequest;
import rx.Observable;

/**
 * One page of the signed-in user's favorites (user/collect/list) for the mine screen; the first param is the
 * query map (curPage, pageSize).
 */
public final class FavoriteWallpaperTask extends ApiRequest<WallPaper> {
    public FavoriteWallpaperTask() {
        super(null);
    }

    @Override
    public Observable<WallPaper> buildObservable() {
        Map map = (Map) getFirstParam();
        return ApiServiceProvider.getApiService().getCollectList(map)
                .flatMap(new com.applovin.exoplayer2.WallpaperListAndCopyCallback(7));
    }
}
