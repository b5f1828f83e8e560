/*
 * Calls logout with no parameters and reshapes the response through ResultPayloadMapper with code
 * 11. Whatever that mapper emits becomes the Void result.
 */
package app.wallpaper.task;

import app.network.ApiServiceProvider;
import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import rx.Observable;

public final class VoidRequestTask extends ApiRequest<Void> {
    public StickerRepositoryImpl request = null;

    public VoidRequestTask() {
        super(null);
        if (request == null) {
            request = new StickerRepositoryImpl();
        }
    }

    @Override
    public Observable<Void> buildObservable() {
        return ApiServiceProvider.getApiService().logout()
                .flatMap(new com.applovin.exoplayer2.ResultPayloadMapper(11));
    }
}
