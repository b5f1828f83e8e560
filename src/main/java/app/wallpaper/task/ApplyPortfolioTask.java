/*
 * Request task with a mode fixed at construction. Mode 0 sends the first parameter, as an
 * UploadApplyPortfolioBean, to applyWorks. Any other mode sends it, as a map, to
 * getWallpapersByLabel and flat-maps the reply through WallpaperListAndCopyCallback(7). A new
 * stream is built on each buildObservable call and does nothing until subscribed.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.UploadApplyPortfolioBean;

import java.util.Map;

import app.network.ApiServiceProvider;
import app.request.ApiRequest;
import data.sticker.StickerRepositoryImpl;
import rx.Observable;

public final class ApplyPortfolioTask extends ApiRequest {
    public final int mode;
    public StickerRepositoryImpl repository;

    /**
     * Every mode ends up with a fresh StickerRepositoryImpl; the mode only chooses the request in
     * buildObservable.
     */
    public ApplyPortfolioTask(int mode) {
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
            case 0:
                UploadApplyPortfolioBean uploadApplyPortfolioBean = (UploadApplyPortfolioBean) getFirstParam();
                // The reply carries no payload: its status code (ret) is what the upload form reads.
                flatMap = ApiServiceProvider.getApiService().applyWorks(uploadApplyPortfolioBean).map(result -> result.getRet());
                break;
            default:
                // The first parameter must be a Map here, or the cast fails while the stream is
                // being built.
                Map params = (Map) getFirstParam();
                flatMap = ApiServiceProvider.getApiService().getWallpapersByLabel(params).flatMap(new com.applovin.exoplayer2.WallpaperListAndCopyCallback(7));
                break;
        }
        return flatMap;
    }
}
