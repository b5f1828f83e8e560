/*
 * Creates MediaStore rows for new images and videos and returns their content Uri, which callers
 * then write the bytes to. Each method picks a MIME type from the file name's ending, fills in
 * name, type and location columns, and inserts into the external collection. On Android 10 and
 * later the location is a relative path; earlier it is an absolute _data path, and its directory
 * is created first. If the insert returns null, the existing row for the same file is looked up,
 * and when its file is gone the row is deleted and the insert retried.
 */
package app.common;


import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.WallpaperPaths;

import java.io.File;

public final class MediaInserter {

    public static Uri insertImage(String dirPath, String fileName) {
        String mimeType;
        String lowerCase = fileName.toLowerCase();
        // Only the lower-cased ending is tested, so "photo.JPG" gives image/jpeg, and "x.webp"
        // also falls through to image/jpeg.
        if (lowerCase.endsWith("jpg") || lowerCase.endsWith("jpeg")) {
            mimeType = "image/jpeg";
        } else if (lowerCase.endsWith("png")) {
            mimeType = "image/png";
        } else if (lowerCase.endsWith("gif")) {
            mimeType = "image/gif";
        } else {
            mimeType = "image/jpeg";
        }
        ContentResolver contentResolver = MWApplication.instance.getContentResolver();
        ContentValues contentValues = new ContentValues();
        // MediaStore date columns hold seconds, hence the division by 1000.
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        contentValues.put("_display_name", fileName);
        contentValues.put("mime_type", mimeType);
        contentValues.put("date_added", Long.valueOf(currentTimeMillis));
        contentValues.put("date_modified", Long.valueOf(currentTimeMillis));
        // From Android 10 the provider takes the location from relative_path, so only older
        // versions create the directory and store the full path in _data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put("relative_path", WallpaperPaths.getRelativePicturesDir());
        } else {
            FileUtils.createDirectory(dirPath);
            contentValues.put("_data", dirPath + File.separator + fileName);
        }
        // Android 10 and later use the primary external volume name; earlier versions use the
        // generic external volume.
        Uri uri = MediaStore.Images.Media.getContentUri(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "external_primary" : "external");
        Uri insert = contentResolver.insert(uri, contentValues);
        // A null result leads to a lookup of an existing row for the same file, by display name on
        // Android 10 and later and by path suffix below that.
        if (insert == null) {
            try {
                Cursor cursor;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    String[] selectionArgs = {fileName};
                    cursor = contentResolver.query(uri, new String[]{"_id", "_data"}, "_display_name=?", selectionArgs, null);
                } else {
                    // With only a leading %, the LIKE matches any _data ending in
                    // dirPath/fileName; for example, dirPath "/d" and "a.jpg" match any path
                    // ending in "/d/a.jpg".
                    String typeFilterToServer = new StringBuilder().append("%").append(dirPath).append(File.separator).append(fileName).toString();
                    cursor = contentResolver.query(uri, new String[]{"_id", "_data"}, "_data like ?", new String[]{typeFilterToServer}, null);
                }
                // A null cursor or a missing column throws into the inner catch, which closes the
                // cursor and rethrows to the outer catch, so the method still broadcasts and
                // returns null.
                try {
                    // Only the first matching row is examined; if its file still exists, insert
                    // stays null.
                    int idColumn = cursor.getColumnIndexOrThrow("_id");
                    int dataColumn = cursor.getColumnIndexOrThrow("_data");
                    // 记录已存在但文件丢失时，删除旧记录后重新插入
                    if (cursor.moveToFirst() && !FileUtils.fileExists(cursor.getString(dataColumn))) {
                        try {
                            Uri withAppendedId = ContentUris.withAppendedId(uri, cursor.getLong(idColumn));
                            contentResolver.delete(withAppendedId, null, null);
                            insert = contentResolver.insert(uri, contentValues);
                        } catch (Exception ignored) {
                        }
                    }
                    cursor.close();
                } catch (Throwable t) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable suppressed) {
                            t.addSuppressed(suppressed);
                        }
                    }
                    throw t;
                }
            } catch (Exception ignored) {
            }
        }
        // The scan broadcast carries the collection Uri, not the new row's Uri, and it is sent
        // even when no row was created.
        MWApplication.instance.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
        return insert;
    }

    /**
     * Same flow as insertImage but for the video collection; no date columns are set, and on
     * Android 10 and later the relative path is a fixed folder under the Movies directory rather
     * than one taken from WallpaperPaths.
     */
    public static Uri insertVideo(String dirPath, String fileName) {
        String mimeType;
        String lowerCase = fileName.toLowerCase();
        // For example, "clip.MOV" becomes video/quicktime, and an unknown ending such as "webm"
        // falls back to video/mp4.
        if (lowerCase.endsWith("mp4") || lowerCase.endsWith("mpeg4")) {
            mimeType = "video/mp4";
        } else {
            if (lowerCase.endsWith("3gp")) {
                mimeType = "video/3gp";
            } else {
                if (lowerCase.endsWith("mov")) {
                    mimeType = "video/quicktime";
                } else {
                    mimeType = "video/mp4";
                }
            }
        }
        ContentResolver contentResolver = MWApplication.instance.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", fileName);
        contentValues.put("mime_type", mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //Movies/iWallart/videos
            StringBuilder sb = new StringBuilder();
            sb.append(Environment.DIRECTORY_MOVIES);
            String separator = File.separator;
            sb.append(separator);
            sb.append("iWallart");
            sb.append(separator);
            sb.append("videos");
            sb.append(separator);
            contentValues.put("relative_path", sb.toString());
        } else {
            FileUtils.createDirectory(dirPath);
            contentValues.put("_data", dirPath + File.separator + fileName);
        }
        Uri uri = MediaStore.Video.Media.getContentUri(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "external_primary" : "external");
        Uri insert = contentResolver.insert(uri, contentValues);
        if (insert == null) {
            try {
                Cursor cursor;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    cursor = contentResolver.query(uri, new String[]{"_id", "_data"}, "_display_name=?", new String[]{fileName}, null);
                } else {
                    String typeFilterToServer2 = new StringBuilder().append("%").append(dirPath).append(File.separator).append(fileName).toString();
                    cursor = contentResolver.query(uri, new String[]{"_id", "_data"}, "_data like ?", new String[]{typeFilterToServer2}, null);
                }
                try {
                    int idColumn = cursor.getColumnIndexOrThrow("_id");
                    int dataColumn = cursor.getColumnIndexOrThrow("_data");
                    // As with images, only the first matching row is examined, and the insert is
                    // retried only when that row's file no longer exists.
                    if (cursor.moveToFirst()) {
                        String dataPath = cursor.getString(dataColumn);
                        if (!FileUtils.fileExists(dataPath)) {
                            try {
                                contentResolver.delete(ContentUris.withAppendedId(uri, cursor.getLong(idColumn)), null, null);
                                insert = contentResolver.insert(uri, contentValues);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    cursor.close();
                } catch (Throwable t) {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Throwable suppressed) {
                            t.addSuppressed(suppressed);
                        }
                    }
                    throw t;
                }
            } catch (Exception ignored) {
            }
        }
        MWApplication.instance.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
        return insert;
    }
}
