/*
 * One page of AiTemplateEntity values with curPage, pageSize and totalSize, all accessed through
 * getters and setters. Every setter stores its argument as given.
 */
package com.base.telrevo.bean;

import java.util.ArrayList;
import java.util.List;

public class ResultTemplate {

    private int curPage;

    private int pageSize;

    private int totalSize;

    /**
     * Starts as an empty list, but setData stores whatever it receives, null included, and getData
     * returns that same list.
     */
    private List<AiTemplateEntity> data = new ArrayList<>();

    public int getCurPage() {

        return curPage;
    }

    public List<AiTemplateEntity> getData() {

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

    public void setData(List<AiTemplateEntity> data) {

        this.data = data;
    }

    public void setPageSize(int pageSize) {

        this.pageSize = pageSize;
    }

    public void setTotalSize(int totalSize) {

        this.totalSize = totalSize;
    }
}
