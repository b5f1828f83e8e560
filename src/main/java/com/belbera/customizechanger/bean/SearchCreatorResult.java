/*
 * Holds one page of creator search results: the page number, page size, a seed, an isRecommend
 * value and the list of MyFunsBean entries.
 */
package com.belbera.customizechanger.bean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SearchCreatorResult {

    private int curPage;
    private int isRecommend;
    private int seed;
    private int pageSize;
    /**
     * The list starts empty, and setData throws on null through Intrinsics.checkNotNullParameter,
     * so calls to setData cannot make getData return null.
     */
    private List<MyFunsBean> data = new ArrayList();

    public final int getCurPage() {
        return this.curPage;
    }

    public final List<MyFunsBean> getData() {
        return this.data;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final int getSeed() {
        return this.seed;
    }

    /**
     * Despite the name, this returns an int rather than a boolean, and its setter is setRecommend.
     */
    public final int isRecommend() {
        return this.isRecommend;
    }

    public final void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public final void setData(List<MyFunsBean> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.data = list;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public final void setSeed(int seed) {
        this.seed = seed;
    }
}
