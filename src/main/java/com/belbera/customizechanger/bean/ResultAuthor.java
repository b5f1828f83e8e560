/*
 * One page of author results: the seed and paging counters, plus the list of AuthorBean read from
 * the "data" key.
 */
package com.belbera.customizechanger.bean;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResultAuthor {
    private int seed;
    private int pageSize;
    private int curPage;
    private int totalSize;

    /**
     * Gson fills this from the JSON key "data". Starting as an empty list means a reply without
     * that key leaves an empty list rather than null, but an explicit JSON null still replaces it.
     */
    @SerializedName("data")
    public List<AuthorBean> authors = new ArrayList<>();

    public List<AuthorBean> getAuthors() {
        return authors;
    }

    public void setAuthors(List<AuthorBean> authors) {
        this.authors = authors;
    }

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

    public int getSeed() {
        return seed;
    }

    public void setSeed(int seed) {
        this.seed = seed;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

}
