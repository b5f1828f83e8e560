/*
 * Request task that fetches one page of portfolio works as a WallPaper. The first, second and
 * third parameters must be the Integer id, page and size. An unset one fails the unboxing as soon
 * as buildObservable runs.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.WallPaper;

import data.sticker.StickerRepositoryImpl;
import app.network.ApiServiceProvider;
import app.request.ApiRequest;
import rx.Observable;
import rx.functions.Func1;

public final class WallPaperDetailTask extends ApiRequest<WallPaper> {
    public StickerRepositoryImpl repository;

    public WallPaperDetailTask() {
        super(null);
        this.repository = new StickerRepositoryImpl();
    }

    @Override 
    public final Observable<WallPaper> buildObservable() {
        int id = (Integer) getFirstParam();
        int page = (Integer) getSecondParam();
        int size = (Integer) getThirdParam();
        // The request is made inside flatMap, so it is sent on each subscription. Its reply then
        // goes through ResultPayloadMapper(10).
        return Observable.just(Integer.valueOf(page)).flatMap(new Func1() {
            @Override
            public final Object call(Object pageObj) {
                Integer current = (Integer) pageObj;
                // The id is widened to long for the service call.
                long wallpaperId = id;
                return ApiServiceProvider.getApiService().getMyPortfolioWorks(wallpaperId, page, size)
                        .flatMap(new com.applovin.exoplayer2.ResultPayloadMapper(10));
            }
        });
    }
}
