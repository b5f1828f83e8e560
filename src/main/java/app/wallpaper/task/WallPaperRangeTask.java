/*
 * Fetches the user's works between a start and end given as the first two parameters, then
 * reshapes the response through ResultPayloadMapper with code 10.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.WallPaper;

import app.network.ApiServiceProvider;
import data.sticker.StickerRepositoryImpl;
import app.request.ApiRequest;
import rx.Observable;
import rx.functions.Func1;

public final class WallPaperRangeTask extends ApiRequest<WallPaper> {
    public StickerRepositoryImpl repository = null;

    public WallPaperRangeTask() {
        super(null);
        if (repository == null) {
            repository = new StickerRepositoryImpl();
        }
    }

    @Override
    public Observable<WallPaper> buildObservable() {
        // Both parameters are unboxed when the observable is built, so a null in either throws
        // NullPointerException at that point.
        int start = (int) getFirstParam();
        int end = (int) getSecondParam();
        return Observable
                .just(start)
                .flatMap(new Func1<Integer, Observable<WallPaper>>() {
                    @Override
                    public Observable<WallPaper> call(Integer object) {
                        // The works call is made inside flatMap, so the request observable is
                        // created only once the chain is subscribed. The emitted value is not
                        // used; the call reads the captured start and end instead.
                        return ApiServiceProvider.getApiService().getMyWorks(start, end)
                                .flatMap(new com.applovin.exoplayer2.ResultPayloadMapper(10));
                    }
                });
    }
}
