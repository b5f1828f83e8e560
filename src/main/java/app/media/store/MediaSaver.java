/*
 * Saves files into MediaStore through a media target chosen by createTarget. Both entry points
 * follow the same order: create the target, build its ContentValues (which also deletes any
 * earlier row at the same path), then insert a row into the target's collection. insertMedia stops
 * there and reports the new URI with the path. saveStream goes on to copy an input stream into the
 * new row and then finish the row. Both read AiPhotoHolder.applicationContext, which has to be set
 * first.
 */
package app.media.store;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.misc.AiPhotoHolder;
import kotlin.io.CloseableKt;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class MediaSaver {

    /**
     * Returns null when the resolver refuses the insert; otherwise the bean pairs the new row's
     * URI with the absolute path computed before the insert.
     */
    public static MediaBean insertMedia(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        BaseMediaTarget mediaTarget = createTarget(fileName);
        String filePath = mediaTarget.getFilePath();
        Context context = AiPhotoHolder.applicationContext;
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        Intrinsics.checkNotNull(applicationContext);
        ContentResolver contentResolver = applicationContext.getContentResolver();
        ContentValues buildContentValues = mediaTarget.buildContentValues();
        Uri insert = contentResolver.insert(mediaTarget.collectionUri, buildContentValues);
        if (insert != null) {
            return new MediaBean(insert, filePath);
        }
        return null;
    }

    public static BaseMediaTarget createTarget(String fileName) {
        // picks the target by the media type's ordinal: the saver's files are images (type 1,
        // ordinal 0)
        int type = 0;
        // With type fixed at 0, this always returns an ImageMediaTarget; the other branches map 1
        // to audio, 2 to video, 3 to documents and anything else to downloads.
        return type != 0 ? type != 1 ? type != 2 ? type != 3 ? new DownloadsMediaTarget(fileName)
                : new DocumentsMediaTarget(fileName) : new VideoMediaTarget(fileName) : new AudioMediaTarget(fileName)
                : new ImageMediaTarget(fileName);
    }

    /**
     * Returns true only if the row was inserted, an output stream was opened, the whole input was
     * copied and both streams were closed; the input is closed when the insert fails or no output
     * stream is available.
     */
    public static boolean saveStream(String fileName, FileInputStream fileInputStream) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        BaseMediaTarget mediaTarget = createTarget(fileName);
        ContentValues buildContentValues = mediaTarget.buildContentValues();
        Context context = AiPhotoHolder.applicationContext;
        Context applicationContext = context != null ? context.getApplicationContext() : null;
        Intrinsics.checkNotNull(applicationContext);
        ContentResolver contentResolver = applicationContext.getContentResolver();
        Uri insert = contentResolver.insert(mediaTarget.collectionUri, buildContentValues);
        if (insert == null) {
            try {
                CloseableKt.closeFinally(fileInputStream, null);
            } catch (Throwable th) {
                // a failed close still ends in an unsuccessful save
            }
            return false;
        }
        try {
            OutputStream openOutputStream;
            try {
                Context context1 = AiPhotoHolder.applicationContext;
                Context applicationContext1 = context1 != null ? context1.getApplicationContext() : null;
                Intrinsics.checkNotNull(applicationContext1);
                openOutputStream = applicationContext1.getContentResolver().openOutputStream(insert);
            } catch (FileNotFoundException e) {
                android.util.Log.e(mediaTarget.tag, "save: open stream error: " + e);
                openOutputStream = null;
            }
            if (openOutputStream == null) {
                CloseableKt.closeFinally(fileInputStream, null);
                return false;
            }
            try {
                try {
                    // The size is read before any bytes are consumed, so it is what available
                    // reports for the unread stream, not a count of the bytes copied.
                    int available = fileInputStream.available();
                    byte[] bArr = new byte[mediaTarget.bufferSize];
                    int read = fileInputStream.read(bArr);
                    // Copies in chunks of bufferSize bytes until read returns -1, e.g. a
                    // 20,000-byte file goes as 8192, 8192 and 3616 bytes.
                    while (read >= 0) {
                        openOutputStream.write(bArr, 0, read);
                        read = fileInputStream.read(bArr);
                    }
                    long j = available;
                    ContentValues contentValues = new ContentValues();
                    // Older versions get the size written and a media scan broadcast for the new
                    // URI; Q and later only set is_pending to 0, so the row stops being pending.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        contentValues.put("_size", Long.valueOf(j));
                        contentResolver.update(insert, contentValues, null, null);
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", insert);
                        Context context2 = AiPhotoHolder.applicationContext;
                        Context applicationContext2 = context2 != null ? context2.getApplicationContext() : null;
                        Intrinsics.checkNotNull(applicationContext2);
                        applicationContext2.sendBroadcast(intent);
                    } else {
                        contentValues.put("is_pending", (Integer) 0);
                        contentResolver.update(insert, contentValues, null, null);
                    }
                } catch (Throwable th) {
                    // The input is closed with the failure attached, and the failure is rethrown
                    // so the outer handler closes the output stream as well.
                    CloseableKt.closeFinally(fileInputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(fileInputStream, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(openOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(openOutputStream, null);
            return true;
        } catch (Throwable th) {
            // any failure while opening, copying or closing ends in an unsuccessful save
            return false;
        }
    }
}
