package app.common;

import android.os.Build;

import java.util.Locale;

/**
 * Names the phone maker's ROM. name is the entry of romNames that the device's manufacturer
 * matches, or "" for any other maker. Only romNames[0] is checked by callers: its one model
 * "pdbm00" opens the live-wallpaper chooser without waiting for a result.
 */
public final class RomUtils {

    public static final String[] romNames = {"oppo"};

    public static RomUtils instance;

    public final String name;

    public RomUtils() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        String found = "";
        for (String rom : romNames) {
            if (maker.contains(rom)) {
                found = rom;
                break;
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
