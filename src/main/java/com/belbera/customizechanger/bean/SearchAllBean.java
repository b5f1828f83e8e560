package com.belbera.customizechanger.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A bean of three search sections whose fields are public and can each be null: the creator
 * section, a sticker section and a wallpaper section.
 */
public final class SearchAllBean {
    public SearchAllCreator creator;
    public SearchAllWallpaper sticker;
    public SearchAllWallpaper wallpaper;

    public SearchAllBean(SearchAllCreator creator, SearchAllWallpaper sticker, SearchAllWallpaper wallpaper) {
        this.creator = creator;
        this.sticker = sticker;
        this.wallpaper = wallpaper;
    }

    public SearchAllBean(SearchAllCreator searchAllCreator, SearchAllWallpaper searchAllWallpaper, SearchAllWallpaper searchAllWallpaper2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in mask replaces one argument with null. Bit 1 is creator, bit 2 is sticker,
        // bit 4 is wallpaper.
        this((mask & 1) != 0 ? null : searchAllCreator, (mask & 2) != 0 ? null : searchAllWallpaper, (mask & 4) != 0 ? null : searchAllWallpaper2);
    }

    public SearchAllBean() {
        // A mask of 7 sets all three bits, so a no-arg instance starts with every section null.
        this(null, null, null, 7, null);
    }
}
