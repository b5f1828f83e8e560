package app.setimage;

import app.network.ApiServiceProvider;
import app.request.ApiRequest;

import com.belbera.customizechanger.bean.ResultData;
import com.belbera.customizechanger.bean.SetImageResult;

import java.util.Map;

import rx.Observable;

/**
 * One page of picture sets (api/wallpaper/image/imageSet/get) with the query map given as the first parameter;
 * emits the page's sets (null when the page holds none).
 */
public final class SetImageTask extends ApiRequest {
    public final int mode;

    public SetImageTask(int mode) {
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
