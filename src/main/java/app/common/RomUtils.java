package app.common;

import android.os.Build;

import java.util.Locale;

/**
 * Names the phone maker's ROM. name is the first entry of the maker's names array (romNames for
 * oppo, huaweiNames ...) that the device's manufacturer matches, or "" for any other maker.
 * SetWallpaperTask checks romNames[0]: its one model "pdbm00" opens the live-wallpaper chooser
 * without waiting for a result; MiscUtils.openPermissionSettings picks a maker's permission screen.
 */
public final class RomUtils {

    public static final String[] romNames = {"oppo"};
    public static final String[] huaweiNames = {"huawei"};
    public static final String[] vivoNames = {"vivo"};
    public static final String[] xiaomiNames = {"xiaomi"};
    public static final String[] meizuNames = {"meizu"};

    public static RomUtils instance;

    public final String name;

    public RomUtils() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        String found = "";
        for (String[] names : new String[][]{romNames, huaweiNames, vivoNames, xiaomiNames, meizuNames}) {
            for (String rom : names) {
                if (found.isEmpty() && maker.contains(rom)) {
                    found = names[0];
                }
            }
        }
        name = found;
    }

    public static synchronized RomUtils getInstance() {
        if (instance == null) {
            instance = new RomUtils();
        }
        return instance;
    }
}
