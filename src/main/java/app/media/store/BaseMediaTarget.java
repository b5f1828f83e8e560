/*
 * Base for media targets that prepare a MediaStore row for a named file. Subclasses supply the
 * collection URI, the absolute directory, the storage-relative path and the MIME type. This class
 * fixes the folder name, gets the ContentResolver lazily from the application context, and builds
 * the ContentValues that MediaSaver inserts. Before building those values it deletes any existing
 * row recorded at the same file path, so a save replaces that row instead of adding a duplicate.
 */
package app.media.store;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import app.misc.AiPhotoHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMediaTarget implements MediaTarget {
    public final Uri collectionUri;
    public String displayName;
    public final String folderName;
    /**
     * Size of the byte buffer MediaSaver uses when it copies a stream into an inserted row.
     */
    public final int bufferSize = 8192;
    /**
     * Resolved on the first getValue through ResolverProvider, so constructing a target does not
     * touch the application context.
     */
    public final Lazy resolver = LazyKt.lazy(ResolverProvider.INSTANCE);
    public final String tag = "BaseMedia";

    public BaseMediaTarget(Uri uri, String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.collectionUri = uri;
        this.displayName = fileName;
        // Must be assigned before getDirectory is called below, because the subclass
        // implementations append folderName to the path.
        this.folderName = "iWallart";
        // Before Android Q, files are addressed by absolute path, so the target directory is
        // created up front; mkdirs also creates missing parents.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File file = new File(getDirectory());
            if (!file.exists()) {
                file.mkdirs();
            }
            new File(file, this.displayName);
        }
    }

    public final ContentValues buildContentValues() {
        Uri uri;
        String[] strArr = {"_id", "_data"};
        String[] strArr2 = {String.valueOf(getFilePath())};
        Object value = resolver.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-resolver>(...)");
        // Finds rows in the collection whose _data column equals this target's absolute file path.
        Cursor query = ((ContentResolver) value).query(this.collectionUri, strArr, "_data =?", strArr2, "");
        if (query != null) {
            try {
                int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
                uri = null;
                // If several rows match, uri ends up pointing at the last one.
                while (query.moveToNext()) {
                    long j = query.getLong(columnIndexOrThrow);
                    uri = ContentUris.withAppendedId(this.collectionUri, j);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(query, th);
                }
            }
            CloseableKt.closeFinally(query, null);
        } else {
            uri = null;
        }
        // Removing the earlier row lets the new insert take the same path.
        if (uri != null) {
            Object value2 = resolver.getValue();
            Intrinsics.checkNotNullExpressionValue(value2, "<get-resolver>(...)");
            ((ContentResolver) value2).delete(uri, null, null);
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", this.displayName);
        contentValues.put("mime_type", getMimeType(this.displayName));
        // MediaStore dates are in seconds; the integer division truncates, so 12,999 ms becomes
        // 12.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        contentValues.put("date_added", Long.valueOf(currentTimeMillis));
        contentValues.put("date_modified", Long.valueOf(currentTimeMillis));
        // Q and later take a path relative to the storage root; older versions take the absolute
        // path in _data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put("relative_path", getRelativePath());
        } else {
            contentValues.put("_data", getFilePath());
        }
        return contentValues;
    }

    /**
     * Supplies the application context's ContentResolver. This needs AiPhotoHolder.applicationContext
     * to be set.
     */
    public static final class ResolverProvider extends Lambda implements Function0 {
        public static final ResolverProvider INSTANCE = new ResolverProvider();

        @Override
        public final Object invoke() {
            Context context = AiPhotoHolder.applicationContext;
            Context applicationContext = context != null ? context.getApplicationContext() : null;
            Intrinsics.checkNotNull(applicationContext);
            return applicationContext.getContentResolver();
        }

        public ResolverProvider() {
            super(0);
        }
    }
}
