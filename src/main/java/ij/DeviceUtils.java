package ij;

import android.content.res.Configuration;

import com.belbera.customizechanger.app.MWApplication;

import util.ActivityUtils;

/**
 * The other version's device checks that take no context: they read the application's own configuration.
 */
public final class DeviceUtils {

    /** A tablet window (ThemeManager's tablet modes). */
    public static boolean isTablet() {
        return ActivityUtils.isTablet(MWApplication.instance);
    }

    /** A screen of Android's large size class or larger. */
    public static boolean isLargeScreen() {
        int size = MWApplication.instance.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
