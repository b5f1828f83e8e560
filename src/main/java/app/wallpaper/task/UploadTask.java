/*
 * Picks one of three calls by the type fixed at construction. Type 0 fetches ad configs, 1 fetches
 * a series for a query map, and any other value uploads an image file whose path is the first
 * parameter. Each response is reshaped by its own result function.
 */
package app.wallpaper.task;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.network.ApiServiceProvider;
import app.reflect2.FaceUploadResultFunc;
import app.request.ApiRequest;
import data.sticker.StickerRepositoryImpl;
import mapper.PirFilterUploadResultFunc;
import rx.Observable;

public final class UploadTask extends ApiRequest {
    public final int type;
    public StickerRepositoryImpl request = null;

    public UploadTask(int type) {
        super(null);
        this.type = type;
        if (request == null) {
            request = new StickerRepositoryImpl();
        }
    }

    @Override
    public Observable buildObservable() {
        switch (type) {
            case 0:
                return ApiServiceProvider.getApiService().getAdConfigs()
                        .flatMap(new PirFilterUploadResultFunc());
            case 1:
                Map map = (Map) getFirstParam();
                // A null or empty map short-circuits to a single null, with no network call.
                if (map == null || map.size() == 0) {
                    return Observable.just(null);
                }
                return ApiServiceProvider.getApiService().getSeries(map)
                        .flatMap(new com.applovin.exoplayer2.ResultPayloadMapper(13));
            default:
                final String path = (String) getFirstParam();
                File _file = new File(path);
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), _file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", _file.getName(), requestFile);
                return ApiServiceProvider.getApiService().uploadImage(body)
                        .flatMap(new FaceUploadResultFunc());
        }
    }
}
