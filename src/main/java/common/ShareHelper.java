package common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a saved wallpaper file (a picture or a live wallpaper's video) through the system share sheet; the
 * file is handed on by the app's file provider with read access for the receiver.
 */
public final class ShareHelper {

    public static final String AUTHORITY = "com.belbera.customizechanger.provider";

    /** {@code anchor}: the tapped share control (its context serves when none is given). */
    public void shareFile(Context context, View anchor, String path) {
        if (context == null && anchor != null) {
            context = anchor.getContext();
        }
        if (context == null || TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        String name = file.getName().toLowerCase();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(name.endsWith(".mp4") || name.endsWith(".mov") ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** A wallpaper not saved yet: its link as text. */
    public void shareLink(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
