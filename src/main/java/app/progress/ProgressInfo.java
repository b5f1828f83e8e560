/*
 * Pairs a running byte count with the expected total length of a response body.
 */
package app.progress;

public final class ProgressInfo {
    public long bytesRead;
    public long contentLength;

    public ProgressInfo(long contentLength, long bytesRead) {
        this.contentLength = contentLength;
        this.bytesRead = bytesRead;
    }
}
