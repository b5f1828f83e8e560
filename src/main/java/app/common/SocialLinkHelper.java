/*
 * Sends one web link to whatever app handles ACTION_VIEW. It returns quietly when the context or
 * link is missing or when nothing can open the link.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens a creator's social link (the profile's creatorSocialLinks, one web address) in the
 * browser.
 */
public final class SocialLinkHelper {

    private SocialLinkHelper() {}

    public static void open(Context context, String link) {
        if (context == null || TextUtils.isEmpty(link)) {
            return;
        }
        // Trimming drops leading and trailing spaces before the link is parsed into a Uri.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link.trim()));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
        }
    }
}
