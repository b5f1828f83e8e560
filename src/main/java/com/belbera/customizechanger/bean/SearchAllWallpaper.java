package com.belbera.customizechanger.bean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Used for both the sticker and the wallpaper sections of SearchAllBean.
 */
public final class SearchAllWallpaper {
    public List<? extends WallpaperBean> data;
    public String type;

    public SearchAllWallpaper(String str, List<? extends WallpaperBean> list) {
        Intrinsics.checkNotNullParameter(str, "type");
        this.type = str;
        this.data = list;
    }

    public SearchAllWallpaper(String str, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i turns type into "" and bit 2 turns data into null. The no-arg constructor
        // passes 3, which sets both.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? null : list);
    }

    public SearchAllWallpaper() {
        this(null, null, 3, null);
    }
}
