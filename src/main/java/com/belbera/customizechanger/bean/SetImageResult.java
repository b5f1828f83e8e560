/*
 * One page of SetImageBean items with page size, current page and total size; unlike the other
 * page results, it has no seed field.
 */
package com.belbera.customizechanger.bean;

import java.util.ArrayList;
import java.util.List;

public class SetImageResult {
    private int pageSize;
    private int curPage;
    /**
     * Starts empty, so getData stays non-null until setData is passed null.
     */
    private List<SetImageBean> data = new ArrayList<>();
    private int totalSize;

    public int getCurPage() {
        return curPage;
    }

    public List<SetImageBean> getData() {
        return data;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setData(List<SetImageBean> data) {
        this.data = data;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

}
