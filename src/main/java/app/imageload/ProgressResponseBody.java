package app.imageload;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import sr.u_2;

/**
 * Wraps a response body so that reads report the download percent to the listener registered for
 * the same url.
 */
public final class ProgressResponseBody extends ResponseBody {

    public String url;
    public ResponseBody body;
    public ProgressListener listener;
    public u_2 bufferedSource;

    public ProgressResponseBody(String url, ResponseBody body) {
        this.url = url;
        this.body = body;
        ProcessDetailsCache cache = ProcessDetailsCache.getInstance();
        // Find the position of this url among the registered ones
        int index = 0;
        while (true) {
            if (index >= cache.urls.m()) {
                index = -1;
                break;
            }
            if (TextUtils.equals(url, cache.urls.n(index))) {
                break;
            }
            index++;
        }
        // Stays null when no registered url matches, and read() then reports nothing.
        ProgressListener found = null;
        if (index != -1) {
            long key = cache.urls.h(index);
            found = (ProgressListener) cache.listeners.f(key, null);
        }
        listener = found;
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
    public sr.f_2 source() {
        if (bufferedSource == null) {
            bufferedSource = sr.o_2.b(new ProgressSource(body.source()));
        }
        return bufferedSource;
    }

    public final class ProgressSource extends sr.j_2 {

        public long totalRead = 0L;
        public int lastPercent;

        public ProgressSource(sr.f_2 source) {
            super(source);
        }

        @Override
        public long read(sr.c_2 sink, long byteCount) throws IOException {
            long read = super.read(sink, byteCount);
            long length = body.contentLength();
            // At end of stream the count is set to the content length, so the last call reaches
            // 100 and triggers completion.
            if (read == -1) {
                totalRead = length;
            } else {
                totalRead += read;
            }
            // Computed in float, e.g. 512 of 2048 bytes gives 25.
            int percent = (int) (100F * totalRead / length);
            // Fires only when the percent changes, so several small reads within one percent send
            // a single update.
            if (listener != null && percent != lastPercent) {
                listener.onProgress(percent);
            }
            if (listener != null && totalRead == length) {
                listener.complete();
                // Find the finished url by reference and pass its key to both caches
                ProcessDetailsCache cache = ProcessDetailsCache.getInstance();
                String finishedUrl = url;
                ProgressListener finishedListener = listener;
                o.f_2 urls = cache.urls;
                if (urls.a) {
                    urls.e();
                }
                int start = 0;
                int index = 0;
                while (true) {
                    int size = urls.d;
                    int found = -1;
                    if (index < size) {
                        if (urls.c[index] != finishedUrl) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    if (index >= 0) {
                        o.f_2 sameUrls = cache.urls;
                        if (sameUrls.a) {
                            sameUrls.e();
                        }
                        // This scan restarts at zero and stops at the first entry holding the same
                        // String instance; that index gives the key.
                        for (; start < sameUrls.d; start++) {
                            if (sameUrls.c[start] == finishedUrl) {
                                found = start;
                                break;
                            }
                        }
                        long key = sameUrls.h(found);
                        cache.urls.l(key, finishedUrl);
                        cache.listeners.l(key, finishedListener);
                    }
                    break;
                }
            }
            // Starts at 0, so reads that stay under 1% send no update.
            lastPercent = percent;
            return read;
        }
    }
}
