package app.wallpaper.task;

import app.network.ApiServiceProvider;
import app.request.ApiRequest;
import rx.Observable;

/**
 * Adds a wallpaper to, or removes it from, the signed-in user's favorites (user/collect); the
 * operation ("add" or "remove") and the image id are set before each execute.
 */
public final class CollectTask extends ApiRequest<Void> {
    public CollectTask() {
        super(null);
    }

    public final void setOperation(long imageId, String op) {
        setParams(imageId, op);
    }

    @Override
    public Observable<Void> buildObservable() {
        return ApiServiceProvider.getApiService().setCollect((Long) getFirstParam(), (String) getSecondParam())
                .flatMap(new com.applovin.exoplayer2.h0_2(11));
    }
}
