package template;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The local copy made on the way to a target Uri: once the bytes are in the Uri, the copy is
 * removed.
 */
public final class TempUriFile {
    public final Context context;
    public final Uri uri;

    public TempUriFile(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public final void cleanup(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }
}
