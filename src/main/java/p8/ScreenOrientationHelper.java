package p8;

import android.content.Context;

import theme.ThemeManager;

/**
 * The window's size mode as the creator page's tablet view reads it: {@link ThemeManager}'s mode under the names
 * that view uses ({@code isLocked} = a tablet mode, {@code orientationSetting} = the mode field,
 * {@code getOrientationMode} = the mode read again). Every call hands on to ThemeManager.
 */
public final class ScreenOrientationHelper {

    private static final ScreenOrientationHelper INSTANCE = new ScreenOrientationHelper();

    public int orientationSetting;

    public static ScreenOrientationHelper getInstance() {
        INSTANCE.orientationSetting = ThemeManager.getInstance().themeMode;
        return INSTANCE;
    }

    public boolean isLocked(Context context) {
        return ThemeManager.getInstance().isTabletMode(context);
    }

    public int getOrientationMode(Context context) {
        return ThemeManager.getInstance().getThemeType(context);
    }
}
