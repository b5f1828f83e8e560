/*
 * Fetches one GlideUrl over OkHttp for Glide and returns the response as a stream. loadData
 * enqueues the call asynchronously with this object as the OkHttp callback. onResponse or
 * onFailure then reports to the stored Glide callback on OkHttp's thread. cleanup closes the
 * stream and body that were opened, and cancel stops the call through the volatile call field.
 */
package app.imageload;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;

import com.bumptech.glide.util.Preconditions;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {

    public final Call.Factory client;
    public final GlideUrl glideUrl;

    public InputStream stream;
    /**
     * Volatile because cancel can run on a different thread from the one that started the call.
     */
    public volatile okhttp3.Call call;
    public okhttp3.ResponseBody responseBody;
    public DataFetcher.DataCallback<? super InputStream> callback;

    public OkHttpStreamFetcher(Call.Factory client, GlideUrl glideUrl) {
        this.client = client;
        this.glideUrl = glideUrl;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
        Request.Builder builder = new Request.Builder()
                .url(glideUrl.toStringUrl());
        // Copies every header carried by the GlideUrl onto the request.
        for (Map.Entry<String, String> entry : glideUrl.getHeaders().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        okhttp3.Request request = builder.build();
        // Stored before enqueueing, so the callback is already set when OkHttp's result arrives.
        this.callback = callback;
        call = client.newCall(request);
        call.enqueue(this);
    }

    @Override
    public void cleanup() {
        try {
            // An IOException from closing the stream is swallowed, so the body still gets closed.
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
        // Copied to a local so the null check and the cancel act on the same call.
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
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        // Logs only when debug logging is enabled for the OkHttpFetcher tag; the failure always
        // reaches Glide.
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) {
        // Kept even for unsuccessful responses, so cleanup can close it.
        responseBody = response.body();
        if (response.isSuccessful()) {
            ResponseBody body = responseBody;
            Preconditions.checkNotNull(body);
            long contentLength = body.contentLength();
            // Wrapping with the declared length lets Glide's ContentLengthInputStream detect a
            // stream that ends early.
            stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // A non-2xx status becomes an HttpException carrying the status message and code.
            callback.onLoadFailed(new HttpException(response.message(), response.code(), null));
        }
    }
}
