/*
 * Provides typed accessors over the private SharedPreferences file sp_wallpaper, built on
 * PreferenceStore's getString, getInt and put helpers. List values are stored as comma-joined
 * strings with a trailing comma and read back with split. The set of seen category ids is stored
 * as a JSON array of longs. The first Context passed to getInstance creates the shared instance,
 * and later contexts are ignored.
 */
package com.belbera.customizechanger.manage;

import android.content.Context;
import android.text.TextUtils;

import app.common.JsonUtils2;
import app.gallery.ImagePathItem;
import app.permission.PreferenceStore;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MWSharedPrefs extends PreferenceStore {
    public static MWSharedPrefs instance;

    public MWSharedPrefs(Context context) {
        preferences = context.getSharedPreferences("sp_wallpaper", Context.MODE_PRIVATE);
    }

    public static MWSharedPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (MWSharedPrefs.class) {
                if (instance == null) {
                    instance = new MWSharedPrefs(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns true when nothing is saved yet or when the id is absent from the JSON list written
     * by addFirstCategory. The long is boxed to a Long for the contains check.
     */
    public final Boolean isCategoryNew(long id) {
        String str = getString("key_category_first", "");
        if (str.isEmpty()) {
            return true;
        }
        List list = JsonUtils2.fromJsonType(str, new TypeToken<List<Long>>() {
        });
        return !list.contains(id);
    }

    public final List<String> getWallpaperPaths() {
        String string = getString("ky_wallpaper_paths", "");
        if (TextUtils.isEmpty(string)) {
            return new ArrayList<>();
        }
        // split drops trailing empty strings, so a saved "a,b," reads back as [a, b].
        // Arrays.asList returns a fixed-size list, so callers cannot add to it.
        return Arrays.asList(string.split(","));
    }

    /*锁屏分类*/

    public final List<String> getLockScreenCategories() {
        String string = getString("ky_lk_sn_cy", "");
        if (TextUtils.isEmpty(string)) {
            return new ArrayList<>();
        }
        return Arrays.asList(string.split(","));
    }

    public final List<String> getWallpaperCategories() {
        String string = getString("ky_wpr_cy", "");
        if (TextUtils.isEmpty(string)) {
            return new ArrayList<>();
        }
        return Arrays.asList(string.split(","));
    }

    /**
     * calendar and frame each have their own key. Any other type, or an unset key, yields the same
     * default value.
     */
    public final long getWallpaperChangeTime(String type) {
        if (TextUtils.equals(type, "calendar")) {
            return preferences.getLong("ky_ca_wp_ch_ti", 946684800000L);
        } else if (TextUtils.equals(type, "frame")) {
            return preferences.getLong("ky_fr_wp_ch_ti", 946684800000L);
        }
        return 946684800000L;
    }

    public final void saveLockScreenPaths(List<ImagePathItem> list) {
        // Each path is followed by a comma, so two items give "p1,p2," and an empty list stores an
        // empty string. A path containing a comma would split apart when read back.
        StringBuffer stringBuffer = new StringBuffer();
        for (ImagePathItem imagePathItem : list) {
            stringBuffer.append(imagePathItem.path);
            stringBuffer.append(",");
        }
        putString2("ky_lk_sn_paths", stringBuffer.substring(0, stringBuffer.length()));
    }

    public final void saveWallpaperPaths(List<ImagePathItem> list) {
        StringBuffer stringBuffer = new StringBuffer();
        for (ImagePathItem imagePathItem : list) {
            stringBuffer.append(imagePathItem.path);
            stringBuffer.append(",");
        }
        putString2("ky_wallpaper_paths", stringBuffer.substring(0, stringBuffer.length()));
    }

    public final void saveLockScreenCategories(ArrayList<String> arrayList) {
        StringBuffer stringBuffer = new StringBuffer();
        for (String str : arrayList) {
            stringBuffer.append(str);
            stringBuffer.append(",");
        }
        putString2("ky_lk_sn_cy", stringBuffer.substring(0, stringBuffer.length()));
    }

    /**
     * Appends without checking for duplicates, so adding an id twice stores it twice.
     * isCategoryNew only tests membership, so its answer is unaffected.
     */
    public final void addFirstCategory(long categoryId) {
        String str = getString("key_category_first", "");
        List<Long> list;
        if (str.isEmpty()) {
            list = new ArrayList<>();
        } else {
            list = JsonUtils2.fromJsonType(str, new TypeToken<List<Long>>() {
            });
        }
        list.add(categoryId);
        putString2("key_category_first", JsonUtils2.toJson(list));
    }

    public final void saveWallpaperCategories(ArrayList<String> arrayList) {
        StringBuffer stringBuffer = new StringBuffer();
        for (String str : arrayList) {
            stringBuffer.append(str);
            stringBuffer.append(",");
        }
        putString2("ky_wpr_cy", stringBuffer.substring(0, stringBuffer.length()));
    }

    /**
     * Returns the stored int rather than a boolean, passing -1 to getInt along with the key.
     */
    public final int isCreator() {
        return getInt(-1, "is_creator");
    }

    public final String getOnlineWallpaperPath() {
        return getString("ky_online_wallpaper_path", "");
    }

    public final void setOnlineWallpaperPath(String paperPath) {
        putString2("ky_online_wallpaper_path", paperPath);
    }

    public final void setSelectedWallpaper(String path) {
        putString2("key_se_wp_sel", path);
    }

    public final void setWallpaperIndex(int index) {
        putInt2(index, "ky_walpr_index");
    }

    public final void setLastWallpaper(String path) {
        putString2("ky_lt_wr", path);
    }
}
