/*
 * Sends a raw Map from the first parameter to one of two calls chosen by the type fixed at
 * construction: 0 asks for the creator author, and any other value logs in. Both responses pass
 * through LoginChecker.
 */
package app.wallpaper.task;

import java.util.Map;

import app.network.ApiServiceProvider;
import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import app.packages.LoginChecker;
import rx.Observable;

public final class MapTask extends ApiRequest {
    public final int type;
    public StickerRepositoryImpl request = null;

    public MapTask(int type) {
        super(null);
        this.type = type;
        if (request == null) {
            request = new StickerRepositoryImpl();
        }
    }

    @Override
    public Observable buildObservable() {
        switch (type) {
            case 0:
                // The map is not checked for null or emptiness here; it goes to the service as
                // given.
                Map resetPmap = (Map) getFirstParam();
                return ApiServiceProvider.getApiService().getCreatorAuthor(resetPmap)
                        .flatMap(new LoginChecker());
            default:
                Map loPmap = (Map) getFirstParam();
                return ApiServiceProvider.getApiService().login(loPmap)
                        .flatMap(new LoginChecker());
        }
    }
}
