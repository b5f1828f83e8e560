/*
 * One page of StickersBean items with seed, page size and current page; it has no total size
 * field.
 */
package com.belbera.customizechanger.bean;

import java.util.ArrayList;
import java.util.List;

public final class StickersResult {
    private int seed;

    private int pageSize;
    private int curPage;
    /**
     * The wildcard type lets setData accept a list of any StickersBean subclass. getData casts
     * back and returns the same list object, so anything added through it lands in the list that
     * was set.
     */
    private List<? extends StickersBean> data = new ArrayList<>();

    public final int getCurPage() {
        return this.curPage;
    }

    @SuppressWarnings("unchecked")
    public final List<StickersBean> getData() {
        return (List<StickersBean>) this.data;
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

    public final void setData(List<? extends StickersBean> data) {
        this.data = data;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setSeed(int seed) {
        this.seed = seed;
    }


}
