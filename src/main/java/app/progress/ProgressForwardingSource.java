/*
 * Okio source wrapper that counts bytes as they pass through. After each read that is not
 * end-of-stream, it posts a ProgressInfo with the running total and the body's content length to
 * the ProgressBus subject.
 */
package app.progress;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;

public final class ProgressForwardingSource extends ForwardingSource {

    public long totalBytesRead = 0;
    public final ProgressResponseBody progressBody;

    public ProgressForwardingSource(ProgressResponseBody progressBody, BufferedSource delegate) {
        super(delegate);
        this.progressBody = progressBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        // -1 means the end of the source; no progress is posted then
        if (bytesRead == -1) {
            return bytesRead;
        }
        totalBytesRead += bytesRead != -1 ? bytesRead : 0;
        ProgressBus bus = ProgressBus.getInstance();
        // The total is cumulative. For example, reads of 8192 and then 4000 bytes post 8192 and
        // then 12192. The length comes from the wrapped body.
        ProgressInfo info = new ProgressInfo(progressBody.contentLength(), totalBytesRead);
        bus.subject.onNext(info);
        return bytesRead;
    }

}
