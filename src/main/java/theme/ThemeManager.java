package theme;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;

/**
 * The window's shape as the other version's screens read it: screen width, orientation, the screen-size mode
 * (phone, or one of the tablet modes 4097-4099 by width) and the grid's column count. Each update recomputes
 * them from the context's resources and tells the registered listeners when something changed.
 */
public final class ThemeManager {

    /** Heard on each change of the window's shape. */
    public interface Listener {
        void onThemeChanged(ThemeManager themeManager);
    }

    public static final int MODE_PHONE = 0;
    public static final int MODE_TABLET_NARROW = 4097;
    public static final int MODE_TABLET = 4098;
    public static final int MODE_TABLET_WIDE = 4099;

    private static ThemeManager instance;

    public int screenWidth;
    public int orientation = Configuration.ORIENTATION_PORTRAIT;
    // The screen-size mode, read under each of these names.
    public int mode, layoutType, windowType, screenMode, currentType, themeType, themeMode;
    // Columns of a wallpaper grid for this width.
    public int columnCount = 3, spanCount = 3;

    private final List<Listener> listeners = new ArrayList<>();

    public static synchronized ThemeManager getInstance() {
        if (instance == null) {
            instance = new ThemeManager();
        }
        return instance;
    }

    /** Recomputes the shape from the context; listeners hear it when it changed. */
    public void update(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Configuration configuration = context.getResources().getConfiguration();
        int newMode = modeOf(configuration);
        int newColumns = Math.max(3, configuration.screenWidthDp / 120);
        boolean changed = newMode != mode || newColumns != columnCount
                || configuration.orientation != orientation || metrics.widthPixels != screenWidth;
        screenWidth = metrics.widthPixels;
        orientation = configuration.orientation;
        mode = layoutType = windowType = screenMode = currentType = themeType = themeMode = newMode;
        columnCount = spanCount = newColumns;
        if (changed) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onThemeChanged(this);
            }
        }
    }

    public void init(Context context) {
        update(context);
    }

    public void load(Context context) {
        update(context);
    }

    public void refresh(Context context) {
        update(context);
    }

    public void bindActivity(Activity activity) {
        update(activity);
    }

    public void refreshColumnCount(Context context) {
        update(context);
    }

    public void refreshWindowConfig(Context context) {
        update(context);
    }

    /** The size mode, as the tablet wallpaper search view names it. */
    public int getWindowMode() {
        return windowType;
    }

    public void applyTheme(Activity activity) {
        update(activity);
    }

    /** A listener hears later changes; an activity only updates the shape from its window. */
    public void register(Object owner) {
        if (owner instanceof Listener && !listeners.contains(owner)) {
            listeners.add((Listener) owner);
        }
        if (owner instanceof Context) {
            update((Context) owner);
        }
    }

    public void unregister(Object owner) {
        listeners.remove(owner);
    }

    public int getScreenMode(Context context) {
        update(context);
        return screenMode;
    }

    public int getScreenType(Context context) {
        return getScreenMode(context);
    }

    public int getThemeMode(Context context) {
        return getScreenMode(context);
    }

    public int getThemeType(Context context) {
        return getScreenMode(context);
    }

    public int getStyle(Context context) {
        return getScreenMode(context);
    }

    public boolean isTabletMode(Context context) {
        return getScreenMode(context) != MODE_PHONE;
    }

    /** A tablet window lays its content under the status bar. */
    public boolean isImmersive(Context context) {
        return isTabletMode(context);
    }

    /** A book-like screen: a tablet mode in a window about as wide as it is tall. */
    public boolean isFolded(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return isTabletMode(context) && configuration.screenWidthDp < configuration.screenHeightDp * 4 / 3
                && configuration.screenHeightDp < configuration.screenWidthDp * 4 / 3;
    }

    public boolean isDarkMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public boolean isNightMode(Context context) {
        return isDarkMode(context);
    }

    private static int modeOf(Configuration configuration) {
        if (configuration.smallestScreenWidthDp < 600) {
            return MODE_PHONE;
        }
        if (configuration.screenWidthDp < 720) {
            return MODE_TABLET_NARROW;
        }
        return configuration.screenWidthDp < 960 ? MODE_TABLET : MODE_TABLET_WIDE;
    }
}
