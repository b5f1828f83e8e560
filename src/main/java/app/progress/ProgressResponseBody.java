/*
 * Response body wrapper that delegates length and media type to the original body. It exposes that
 * body's source through a ProgressForwardingSource, so consuming the body reports progress on the
 * ProgressBus.
 */
package app.progress;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public final class ProgressResponseBody extends ResponseBody {

    public ResponseBody responseBody;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    /**
     * Wraps the original source so that every read reports its progress.
     */
    @Override
    public BufferedSource source() {
        // The buffered wrapper is built once and cached, so repeated calls share one stream and
        // one running byte count.
        if (bufferedSource == null) {
            BufferedSource source = responseBody.source();
            ProgressForwardingSource progressSource = new ProgressForwardingSource(this, source);
            bufferedSource = Okio.buffer(progressSource);
        }
        return bufferedSource;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }
}
