/*
 * Holds one page of remote font entries with its page number, page size, total count and a long
 * seed, as a Serializable holder with getters and setters. The data list is whatever the caller or
 * deserializer put there and may be null.
 */
package com.belbera.customizechanger.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 文字的分页类
 */

public class FontTextType implements Serializable {

    private int curPage;
    private int pageSize;
    private int totalSize;
    private long seed;
    private List<RemoteFontTtfBean> data;

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<RemoteFontTtfBean> getData() {
        return data;
    }

    public void setData(List<RemoteFontTtfBean> data) {
        this.data = data;
    }

    public long getSeed() {
        return seed;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }

    /**
     * Prints seed inside quotes although it is a long, so a seed of 123 shows as seed='123'.
     */
    @Override
    public String toString() {
        return "FontTextType{" +
                "curPage=" + curPage +
                ", pageSize=" + pageSize +
                ", totalSize=" + totalSize +
                ", seed='" + seed + '\'' +
                ", data=" + data +
                '}';
    }
}
