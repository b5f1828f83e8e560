/*
 * Queries a content Uri for its "_data" column and returns the first row's value as a file path.
 * It returns an empty string when there is no row or when the query throws.
 */
package app.image;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Content path tool
 */
public final class ContentPathResolver {

    /**
     * Gets the actual file path from Uri
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String path = "";
        Cursor cursor = null;
        String[] projection = {"_data"};
        try {
            // selection and selectionArgs are passed to the query unchanged, so callers can narrow
            // it, for example with "_id=?".
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int colIdx = cursor.getColumnIndexOrThrow("_data");
                path = cursor.getString(colIdx);
                return path;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed here on every exit, including the early return above.
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }
}
