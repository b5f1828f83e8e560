/*
 * Chooses one of two API service calls by the type fixed at construction and returns its
 * Observable. Each call has its own flatMap mapper applied.
 */
package app.wallpaper.task;

import java.util.Map;

import app.network.ApiServiceProvider;
import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import app.packages.LoginChecker;
import rx.Observable;

public final class FollowOrRandomCategoriesTask extends ApiRequest {
    public final int type;
    public StickerRepositoryImpl request = null;

    public FollowOrRandomCategoriesTask(int type) {
        super(null);
        this.type = type;
        // The field initializer has already set request to null, so this always creates a new
        // StickerRepositoryImpl.
        if (request == null) {
            request = new StickerRepositoryImpl();
        }
    }

    @Override
    public Observable buildObservable() {
        // Only 0 reads the first param, as the face-tab query map. Every other value loads the
        // popular tab and ignores the params.
        switch (type) {
            case 0:
                // The cast is unchecked, so a first param that is not a Map throws
                // ClassCastException here.
                Map map = (Map) getFirstParam();
                return ApiServiceProvider.getApiService().follow(map)
                        .flatMap(new LoginChecker());
            default:
                return ApiServiceProvider.getApiService().getRandomCategories()
                        .flatMap(new com.applovin.exoplayer2.ResultPayloadMapper(7));
        }
    }
}
