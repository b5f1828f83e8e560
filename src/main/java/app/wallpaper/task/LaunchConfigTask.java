/*
 * Request task that emits a LaunchConfig. Its stream starts from one empty-string placeholder and
 * is flat-mapped through PickerResultAndBitmapCallback, built with this task and the number 10, so
 * that work runs on subscription.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.LaunchConfig;

import app.request.ApiRequest;
import data.sticker.StickerRepositoryImpl;
import rx.Observable;

public final class LaunchConfigTask extends ApiRequest<LaunchConfig> {
    public StickerRepositoryImpl repository;

    public LaunchConfigTask() {
        super(null);
        this.repository = new StickerRepositoryImpl();
    }

    @Override 
    public final Observable<LaunchConfig> buildObservable() {
        return Observable.just("").flatMap(new com.applovin.exoplayer2.a.PickerResultAndBitmapCallback(this, 10));
    }
}
