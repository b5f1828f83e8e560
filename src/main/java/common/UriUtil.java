package common;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * The file path behind a Uri: a file Uri's own path, a media Uri's "_data" column; null when
 * there is none.
 */
public final class UriUtil {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex("_data");
                return column >= 0 ? cursor.getString(column) : null;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
