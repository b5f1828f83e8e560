/*
 * Holds one page of favorites results along with page size, total count and current page. The int
 * counters stay 0 until set. data starts as an empty list, so it is non-null unless setData is
 * given null.
 */
package com.belbera.customizechanger.bean;

import java.util.ArrayList;
import java.util.List;

public class ResultFavorites {

    private int pageSize;
    private int totalSize;
    private int curPage;
    private List<FavoritesBean> data=new ArrayList<>();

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

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public List<FavoritesBean> getData() {
        return data;
    }

    public void setData(List<FavoritesBean> data) {
        this.data = data;
    }
}
