package download;

import java.io.File;

/* Stand-in for the Facebook SDK's model file download task: it fetches nothing and never calls back. */
public final class DownloadTask {
    public final String uri;
    public final File target;
    public final Callback callback;

    public DownloadTask(String uri, File target, Callback callback) {
        this.uri = uri;
        this.target = target;
        this.callback = callback;
    }

    public void execute(String... params) {
    }

    public interface Callback {
        void onDownloaded(File file);
    }
}
