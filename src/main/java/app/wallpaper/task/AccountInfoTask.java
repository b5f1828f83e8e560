/*
 * Posts the first parameter, cast to a raw Map, to the service's login call and reshapes each
 * response through ResultPayloadMapper built with code 8.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.AccountInfo;

import java.util.Map;

import app.network.ApiServiceProvider;
import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import rx.Observable;

public final class AccountInfoTask extends ApiRequest<AccountInfo> {
    public StickerRepositoryImpl request = null;

    public AccountInfoTask() {
        super(null);
        if (request == null) {
            request = new StickerRepositoryImpl();
        }
    }

    @Override
    public Observable<AccountInfo> buildObservable() {
        // The cast is unchecked. If the first parameter is not a Map, this line throws
        // ClassCastException when the observable is built, before any network call.
        Map map = (Map) getFirstParam();
        return ApiServiceProvider.getApiService().login(map)
                .flatMap(new com.applovin.exoplayer2.ResultPayloadMapper(8));
    }
}
