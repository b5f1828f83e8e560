/*
 * Same paging shape for UploadPortfolioBean items: seed, page size, current page, total size and
 * the item list, with plain accessors.
 */
package com.belbera.customizechanger.bean;

import java.util.ArrayList;
import java.util.List;

public class ResultUploadPortfolioBean {
    private int seed;
    private int pageSize;
    private int curPage;
    private int totalSize;
    /**
     * Empty by default, so callers can loop over getData without a null check unless setData
     * received null. getData returns this very list, so changes made through it change this
     * object.
     */
    private List<UploadPortfolioBean> data = new ArrayList<>();


    public int getCurPage() {
        return curPage;
    }

    public List<UploadPortfolioBean> getData() {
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

    public void setData(List<UploadPortfolioBean> data) {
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
