/*
 * Requests the follow and fan counts with no parameters and passes the response through
 * LoginChecker.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.FollowFans;

import app.network.ApiServiceProvider;
import app.packages.LoginChecker;
import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import rx.Observable;

public final class FollowFansTask extends ApiRequest<FollowFans> {
    /**
     * Created as a field initializer, so it is already set before the constructor body runs.
     */
    public final StickerRepositoryImpl request = new StickerRepositoryImpl();

    public FollowFansTask() {
        super(null);
    }

    @Override
    public Observable<FollowFans> buildObservable() {
        return ApiServiceProvider.getApiService().getFollowFansCounts().flatMap(new LoginChecker());
    }
}
