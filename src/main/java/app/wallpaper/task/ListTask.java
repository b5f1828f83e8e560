/*
 * Chooses one of two list calls by the type fixed at construction: 0 loads the user's portfolio,
 * and any other value loads the user's faces. Each response is reshaped by ResultPayloadMapper
 * with its own code.
 */
package app.wallpaper.task;

import app.network.ApiServiceProvider;
import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import rx.Observable;

public final class ListTask extends ApiRequest {
    public final int type;
    public StickerRepositoryImpl request = new StickerRepositoryImpl();

    public ListTask(int type) {
        super(null);
        this.type = type;
        if (type != 1) {
            request = new StickerRepositoryImpl();
        }
    }

    @Override
    public Observable buildObservable() {
        // No parameters are read; the type alone decides the call, so ListTask(5) uses getMyFaces.
        switch (type) {
            case 0:
                return ApiServiceProvider.getApiService().getMyPortfolio()
                        .flatMap(new com.applovin.exoplayer2.ResultPayloadMapper(10));
            default:
                return ApiServiceProvider.getApiService().getMyFaces()
                        .flatMap(new com.applovin.exoplayer2.ResultPayloadMapper(9));
        }

    }
}
