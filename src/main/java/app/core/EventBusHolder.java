package app.core;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Hands a wallpaper list and the tapped wallpaper to the detail screen. A list screen pushes both
 * before it starts the detail screen; the detail screen reads the tops while it is shown and pops
 * one entry of each when it goes, so detail screens stacked on each other keep their own lists.
 */
public final class EventBusHolder {

    public static final EventBusHolder INSTANCE = new EventBusHolder();

    public final Stack<ArrayList<WallpaperBean>> listStack = new Stack<>();

    public final Stack<WallpaperBean> entryStack = new Stack<>();

    /** Wallpapers the detail screen removed from its list (deleted by the user). */
    public ArrayList<WallpaperBean> removedWallpapers;

    public static EventBusHolder getInstance() {
        return INSTANCE;
    }

    /** The list pushed last, or null when none is pushed. */
    public ArrayList<WallpaperBean> getWallpaperList() {
        return listStack.empty() ? null : listStack.peek();
    }

    public ArrayList<WallpaperBean> getWallpapers() {
        return getWallpaperList();
    }

    /** Drops every pushed list and wallpaper (the main screen does when it resumes or goes). */
    public void clear() {
        listStack.clear();
        entryStack.clear();
    }

    /** The wallpaper pushed last, or null when none is pushed. */
    public WallpaperBean getCurrentWallpaper() {
        return entryStack.empty() ? null : entryStack.peek();
    }
}
