/*
 * One page of MyFollowBean items, with the seed, page size, current page and total size counters,
 * all read and set through plain accessors.
 */
package com.belbera.customizechanger.bean;

import java.util.ArrayList;
import java.util.List;

public class ResultMyFollowData {
    private int seed;
    private int pageSize;
    private int curPage;
    private int totalSize;
    /**
     * Begins as an empty list, so getData returns a non-null list unless setData was given null.
     * setData keeps the caller's list itself, not a copy.
     */
    private List<MyFollowBean> data = new ArrayList<>();

    public int getCurPage() {
        return curPage;
    }

    public List<MyFollowBean> getData() {
        return data;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSeed() {
        return seed;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setData(List<MyFollowBean> data) {
        this.data = data;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSeed(int seed) {
        this.seed = seed;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

}
