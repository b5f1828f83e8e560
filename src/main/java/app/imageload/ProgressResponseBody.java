/*
 * Wraps an OkHttp response body so that reading it reports download progress to the listener
 * registered for the same URL in ProcessDetailsCache. The constructor finds that listener by URL,
 * and source wraps the body's stream once in ProgressSource. Each read updates the byte count and
 * notifies on percentage changes. When the total equals the length, the read signals completion
 * and removes the URL and listener entries from the cache.
 */
package app.imageload;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public final class ProgressResponseBody extends ResponseBody {

    public String url;
    public ResponseBody body;
    public ProgressListener listener;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(String url, ResponseBody body) {
        this.url = url;
        this.body = body;
        ProcessDetailsCache cache = ProcessDetailsCache.getInstance();
        // Find the position of this url among the registered ones
        synchronized (cache) {
            int index = 0;
            while (true) {
                if (index >= cache.urls.size()) {
                    // -1 marks a URL with no registered entry; listener stays null and reads
                    // report nothing.
                    index = -1;
                    break;
                }
                if (TextUtils.equals(url, cache.urls.valueAt(index))) {
                    break;
                }
                index++;
            }
            ProgressListener found = null;
            if (index != -1) {
                long key = cache.urls.keyAt(index);
                found = (ProgressListener) cache.listeners.get(key, null);
            }
            listener = found;
        }
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once, so repeated source() calls share one buffer and one running byte count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressSource(body.source()));
        }
        return bufferedSource;
    }

    public final class ProgressSource extends ForwardingSource {

        public long totalRead = 0L;
        public int lastPercent;

        public ProgressSource(Source source) {
            super(source);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long read = super.read(sink, byteCount);
            long length = body.contentLength();
            // At end of stream the total is set to the declared length, so the final percent is
            // 100 and completion fires.
            if (read == -1) {
                totalRead = length;
            } else {
                totalRead += read;
            }
            // For a 2000-byte body after 500 bytes read, percent is 25.
            int percent = (int) (100F * totalRead / length);
            // Only a change from the previous read's percent is reported, so several small reads
            // within the same percent produce one callback.
            if (listener != null && percent != lastPercent) {
                listener.onProgress(percent);
            }
            // Completion runs once, because the listener is cleared at the end of this block and
            // later reads skip both callbacks.
            if (listener != null && totalRead == length) {
                listener.complete();
                ProcessDetailsCache cache = ProcessDetailsCache.getInstance();
                String finishedUrl = url;
                ProgressListener finishedListener = listener;
                // Find the finished url by equality; its key clears both caches
                synchronized (cache) {
                    int index = 0;
                    while (index < cache.urls.size() && !TextUtils.equals(finishedUrl, cache.urls.valueAt(index))) {
                        index++;
                    }
                    if (index < cache.urls.size()) {
                        long key = cache.urls.keyAt(index);
                        cache.urls.remove(key, cache.urls.valueAt(index));
                        cache.listeners.remove(key, finishedListener);
                    }
                }
                listener = null;
            }
            lastPercent = percent;
            return read;
        }
    }
}
