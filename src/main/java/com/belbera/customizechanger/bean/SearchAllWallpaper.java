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

    public SearchAllWallpaper(String type, List<? extends WallpaperBean> list) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.data = list;
    }

    public SearchAllWallpaper(String type, List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask turns type into "" and bit 2 turns data into null. The no-arg constructor
        // passes 3, which sets both.
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? null : list);
    }

    public SearchAllWallpaper() {
        this(null, null, 3, null);
    }
}
