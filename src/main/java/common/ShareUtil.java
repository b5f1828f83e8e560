/*
 * Builds one image send intent carrying both a Uri and a message, then opens it through the system
 * chooser.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Shares a picture with a message through the system share sheet.
 */
public final class ShareUtil {

    public static void shareImage(Context context, Uri uri, String message) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        // The receiver gets read access to the Uri for this share.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, message);
        // Needed so a context that is not an activity can start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
