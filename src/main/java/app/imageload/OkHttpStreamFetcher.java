package app.imageload;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import app.misc.AppUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Glide fetcher that downloads the image with OkHttp asynchronously and hands back the body
 * stream.
 */
public final class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {

    public final Call.Factory client;
    public final f6.f_2 glideUrl;

    public v6.c_2 stream;
    public volatile okhttp3.Call call;
    public okhttp3.ResponseBody responseBody;
    public DataFetcher.DataCallback<? super InputStream> callback;

    public OkHttpStreamFetcher(Call.Factory client, f6.f_2 glideUrl) {
        this.client = client;
        this.glideUrl = glideUrl;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder builder = new Request.Builder()
                .url(glideUrl.d());
        for (Map.Entry<String, String> entry : glideUrl.b.a().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        okhttp3.Request request = builder.build();
        // Set before enqueueing so the OkHttp callbacks, which run on another thread, can find it.
        this.callback = callback;
        call = client.newCall(request);
        call.enqueue(this);
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        // Read once into a local because call is volatile and may be set by loadData on another
        // thread.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public z5.a_2 getDataSource() {
        return z5.a_2.REMOTE;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) {
        // Kept even for error responses so that cleanup() closes it.
        responseBody = response.body();
        if (response.isSuccessful()) {
            ResponseBody body = responseBody;
            AppUtils.checkNotNull(body);
            long contentLength = body.contentLength();
            stream = new v6.c_2(responseBody.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // Non-2xx codes fail the load with the status code and message.
            callback.onLoadFailed(new z5.e_2(response.code(), response.message(), null));
        }
    }
}
