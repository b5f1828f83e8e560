/*
 * Request task with a mode fixed at construction. Mode 0 sends the first parameter, a map, to
 * getFollowStatus, and any other mode sends it to getFontTextTypes. Both replies are flat-mapped
 * through LoginChecker. Every mode gets its own StickerRepositoryImpl.
 */
package app.wallpaper.task;

import java.util.Map;

import app.packages.LoginChecker;
import app.network.ApiServiceProvider;
import app.request.ApiRequest;
import data.sticker.StickerRepositoryImpl;
import rx.Observable;

public final class MapRequestTask extends ApiRequest {
    public final int mode;
    public StickerRepositoryImpl repository;

    public MapRequestTask(int mode) {
        super(null);
        this.mode = mode;
        if (mode != 1) {
            this.repository = null;
            this.repository = new StickerRepositoryImpl();
            return;
        }
        this.repository = new StickerRepositoryImpl();
    }

    @Override 
    public final Observable buildObservable() {
        Observable flatMap;
        switch (this.mode) {
            case 0: {
                Map params = (Map) getFirstParam();
                flatMap = ApiServiceProvider.getApiService().getFollowStatus(params).flatMap(new LoginChecker());
                break;
            }
            default: {
                Map params = (Map) getFirstParam();
                // A null or empty map skips the network call and emits a single null instead, so
                // subscribers still receive one item.
                if (params != null && params.size() != 0) {
                    flatMap = ApiServiceProvider.getApiService().getFontTextTypes(params).flatMap(new LoginChecker());
                    break;
                } else {
                    flatMap = Observable.just(null);
                    break;
                }
            }
        }
        return flatMap;
    }
}
