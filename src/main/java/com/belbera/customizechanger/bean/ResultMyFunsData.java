/*
 * Holds one page of MyFunsBean results with a seed, page size, current page and total count. data
 * starts as an empty list, and only setData replaces it; the counters stay 0 until set.
 */
package com.belbera.customizechanger.bean;

import java.util.ArrayList;
import java.util.List;

public class ResultMyFunsData {
	
	private int seed;
	private int pageSize;
	private int curPage;
	private int totalSize;

	private List<MyFunsBean> data= new ArrayList<>();

	public List<MyFunsBean> getData() {
		return data;
	}

	public void setData(List<MyFunsBean> data) {
		this.data = data;
	}

	public int getSeed() {
		return seed;
	}

	public void setSeed(int seed) {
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

	public int getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}
}
