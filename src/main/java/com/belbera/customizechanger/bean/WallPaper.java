/*
 * Mutable holder for one page of a paged wallpaper list: the paging numbers, the seed and that
 * page's items.
 */
package com.belbera.customizechanger.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of wallpapers. seed is handed back on the next page request.
 */
public class WallPaper {
    private long seed;
    private int pageSize;
    private int curPage;
    private int totalSize;
    /**
     * Starts as an empty list, so getData on an instance whose data was never set returns an empty
     * list instead of null.
     */
    private List<WallpaperBean> data = new ArrayList<>();

    public long getSeed() {
        return seed;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    /**
     * pageSize, curPage and totalSize are stored as given and are not checked against each other
     * or against data's size.
     */
    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<WallpaperBean> getData() {
        return data;
    }

    public void setData(List<WallpaperBean> data) {
        this.data = data;
    }
}
