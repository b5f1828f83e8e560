package app.net;

import app.network.ApiServiceProvider;

import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.SetImageResult;

import java.util.Map;

import rx.Observable;

/**
 * The request the picture-set page creates as {@code new ApiRequest(1)}: one page of picture sets
 * (api/wallpaper/image/imageSet/get) with the query map given as the first parameter; emits the
 * page's sets (null when the page holds none).
 */
public final class ApiRequest extends app.request.ApiRequest {
    public final int mode;

    public ApiRequest(int mode) {
        super(null);
        this.mode = mode;
    }

    @Override
    public final Observable buildObservable() {
        return ApiServiceProvider.getApiService().getImageSet((Map<String, String>) getFirstParam())
                .map(result -> {
                    SetImageResult page = ((ResultData<SetImageResult>) result).getResult();
                    return page != null ? page.getData() : null;
                });
    }
}
