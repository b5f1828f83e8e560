/*
 * Holds one page of sticker search results: page number, page size, seed and a list of
 * WallpaperBean entries. The list starts empty, and setData throws on null.
 */
package com.belbera.customizechanger.bean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SearchStickersResult {

    private int curPage;
    private int seed;
    private int pageSize;
    /**
     * Typed with a wildcard so that setData accepts lists of any WallpaperBean subtype.
     */
    private List<? extends WallpaperBean> data = new ArrayList();

    public final int getCurPage() {
        return this.curPage;
    }

    public final List<WallpaperBean> getData() {
        // Casts the wildcard list to List<WallpaperBean> without a runtime check, because generics
        // are erased.
        return (List<WallpaperBean>) this.data;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getSeed() {
        return this.seed;
    }

    public final void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public final void setData(List<? extends WallpaperBean> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.data = list;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setSeed(int seed) {
        this.seed = seed;
    }
}
