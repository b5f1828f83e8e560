package base;

import app.request.ApiRequest;

import okhttp3.ResponseBody;

/**
 * A request that downloads the file at url (UrlDownloadTask); run with execute like every ApiRequest.
 */
public abstract class DownloadRequest extends ApiRequest<ResponseBody> {
    public String url;

    public DownloadRequest() {
        super(null);
    }
}
