package utils;

import com.belbera.customizechanger.app.MWApplication;

import util.ActivityUtils;

/** The device's kind, for the app's own context: a pad, or a foldable. */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static boolean isPad() {
        return ActivityUtils.isPad(MWApplication.instance);
    }

    public static boolean isFoldable() {
        return ActivityUtils.isFoldable(MWApplication.instance);
    }

    /** The same, as the creator page's tablet view names it. */
    public static boolean isFoldScreen() {
        return isFoldable();
    }
}
