package app.wallpaper.task;

import android.text.TextUtils;

import base.DownloadRequest;
import download.DownloadApi;
import holder.RequestHolder;
import net.ServiceFactory;
import okhttp3.ResponseBody;
import rx.Observable;

public final class DownloadTask2 extends DownloadRequest {
    public RequestHolder client = null;

    public DownloadTask2() {
        if (client == null) {
            client = new RequestHolder(2);
        }
    }

    @Override
    public Observable<ResponseBody> buildObservable() {
        String url = this.url;
        // A null or empty url makes no request and emits a single null.
        if (TextUtils.isEmpty(url))
            return Observable.just(null);
        // Creates the shared ServiceFactory on first use. The second check inside the lock keeps
        // two threads from each creating one.
        if (ServiceFactory.instance == null) {
            synchronized (ServiceFactory.class) {
                if (ServiceFactory.instance == null) {
                    ServiceFactory.instance = new ServiceFactory();
                }
            }
        }
        return ServiceFactory.instance.create(DownloadApi.class)
                .download(url);
    }
}
