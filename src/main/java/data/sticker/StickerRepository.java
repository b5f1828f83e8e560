/*
 * Sticker data source contract: query stickers by a parameter map or fetch one by id, each as an
 * RxJava Observable.
 */
package data.sticker;

import com.belbera.customizechanger.bean.StickersBean;
import com.belbera.customizechanger.bean.StickersResult;

import java.util.Map;

import rx.Observable;

public interface StickerRepository {
    Observable<StickersResult> queryStickers(Map<String, String> params);

    Observable<StickersBean> getStickerById(long id);
}
