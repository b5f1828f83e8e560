/*
 * Request task that emits a list of SubProductDetailInfo. Its stream starts from one empty-string
 * placeholder and is flat-mapped through FavoriteStateAndPreviewCallback, built with this task and
 * the number 12, so that work runs on subscription.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.SubProductDetailInfo;

import java.util.List;

import app.request.ApiRequest;
import data.sticker.StickerRepositoryImpl;
import rx.Observable;

public final class SubProductListTask extends ApiRequest<List<SubProductDetailInfo>> {
    public StickerRepositoryImpl repository;

    public SubProductListTask() {
        super(null);
        this.repository = new StickerRepositoryImpl();
    }

    @Override 
    public final Observable<List<SubProductDetailInfo>> buildObservable() {
        return Observable.just("").flatMap(new com.applovin.exoplayer2.a.FavoriteStateAndPreviewCallback(this, 12));
    }
}
