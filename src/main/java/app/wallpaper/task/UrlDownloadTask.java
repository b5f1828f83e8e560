/*
 * Downloads the raw response body at the url held by the DownloadRequest base, using a
 * RawUrlService built from the app's shared client.
 */
package app.wallpaper.task;

import android.text.TextUtils;

import app.api.RawUrlService;
import app.network.ApiClientConfig;
import base.DownloadRequest;
import okhttp3.ResponseBody;
import rx.Observable;

public final class UrlDownloadTask extends DownloadRequest {

    @Override
    public Observable<ResponseBody> buildObservable() {
        String url = this.url;
        // TextUtils.isEmpty covers both null and empty text. Either case emits a single null body
        // instead of making a request.
        if (TextUtils.isEmpty(url))
            return Observable.just(null);
        // The app's shared client (its progress interceptor reports the download on ProgressBus).
        return ApiClientConfig.getInstance().createService(RawUrlService.class)
                .fetchUrl(url);
    }
}
