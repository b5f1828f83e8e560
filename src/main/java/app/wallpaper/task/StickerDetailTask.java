/*
 * Fetches one sticker by the Long id in the first parameter, through a StickerRepository that is
 * created lazily on the first build.
 */
package app.wallpaper.task;

import com.belbera.customizechanger.bean.StickersBean;

import data.sticker.StickerRepository;
import app.request.ApiRequest;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import rx.Observable;

public final class StickerDetailTask extends ApiRequest<StickersBean> {
    /**
     * LazyThreadSafetyMode.NONE uses no locking, so the first getValue must not race across
     * threads.
     */
    public final Lazy lazyApi = LazyKt.lazy(LazyThreadSafetyMode.NONE, LazyRequestFactory.INSTANCE);

    public StickerDetailTask() {
        super(null);
    }

    @Override
    public Observable<StickersBean> buildObservable() {
        // With a null id, this returns null instead of an observable.
        Long stickerId = (Long) getFirstParam();
        return stickerId != null ? ((StickerRepository) lazyApi.getValue())
                .getStickerById(stickerId) : null;
    }
}
