package analytics;

import android.os.Bundle;

import com.belbera.customizechanger.bean.WallpaperBean;

/** Builds an event's parameters from a wallpaper. */
public final class EventParamsBuilder {
    private EventParamsBuilder() {
    }

    /** Puts the wallpaper's id (after prefix) under key into bundle; returns the builder emptied for the next value. */
    public static StringBuilder appendParams(WallpaperBean wallpaper, StringBuilder builder, String prefix, Bundle bundle, String key) {
        builder.append(prefix).append(wallpaper.getId());
        bundle.putString(key, builder.toString());
        builder.setLength(0);
        return builder;
    }
}
