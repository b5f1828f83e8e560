package data.sticker;

import com.applovin.exoplayer2.ResultPayloadMapper;
import com.belbera.customizechanger.bean.StickersBean;
import com.belbera.customizechanger.bean.StickersResult;

import java.util.Map;

import rx.Observable;

import app.network.ApiServiceProvider;

/**
 * Implementation of the StickerRepository interface
 * Handles network operations for sticker data
 */
public final class StickerRepositoryImpl implements StickerRepository {

    /**
     * Each instance creates its own provider; the field is public and can be replaced.
     */
    public ApiServiceProvider api;

    public StickerRepositoryImpl() {
        api = new ApiServiceProvider();
    }

    /**
     * Query stickers
     *
     * @param params API parameters
     * @return Observable of sticker results
     */
    @Override
    public final Observable<StickersResult> queryStickers(Map<String, String> params) {
        // The API response goes through flatMap with ResultPayloadMapper (argument 9); subscribers see only its
        // output.
        return api.getApiService()
                .getStickerSet(params)
                .flatMap(new ResultPayloadMapper(9));
    }

    /**
     * Get sticker details by ID
     *
     * @param id Sticker resource ID
     * @return Observable of sticker details
     */
    @Override
    public final Observable<StickersBean> getStickerById(long id) {
        // Same pattern as queryStickers, with ResultPayloadMapper (argument 11) applied to the detail response.
        return api.getApiService()
                .getSticker(id)
                .flatMap(new ResultPayloadMapper(11));
    }
}
