package util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Sizes of the other version's screens in pixels (from dp; a width held within the screen's margins), and
 * whether the companion icon app that the app promotes (W's customize page opens the same package) is
 * installed.
 */
public final class DimenUtils {

    /** The companion app, as W's customize page names it. */
    static final String COMPANION_PACKAGE = "com.myicon.themeiconchanger";

    private DimenUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /** {@code widthDp}, but no wider than the screen less {@code marginDp} on each side. */
    public static int dpToPxClamped(Context context, float widthDp, float marginDp) {
        int available = DisplayUtils.getScreenWidth(context) - 2 * dpToPx(context, marginDp);
        return Math.min(dpToPx(context, widthDp), available);
    }

    public static int getLimitedWidth(Context context, float widthDp, float marginDp) {
        return dpToPxClamped(context, widthDp, marginDp);
    }

    public static boolean isAppInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(COMPANION_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalled(Context context) {
        return isAppInstalled(context);
    }
}
