/*
 * One page of notices with paging numbers: total size, page size and current page.
 */
package com.belbera.customizechanger.bean;

import java.util.ArrayList;
import java.util.List;

public class MessageResult {

    /**
     * totalSize : 1
     * pageSize : 0
     * curPage : 1
     * data : [{"isRead":false,"msgType":"3","noticeTime":1547191632131,"msg":"Tip你可以在喜欢的数目后打上标记，在「消息-关注」查看进展。","thumbnail":"","title":""}]
     */

    private int totalSize;
    private int pageSize;
    private int curPage;

    /**
     * Starts as an empty list, so getData returns non-null unless setData(null) is called.
     */
    private List<MessageBean> data = new ArrayList<>();

    public int getCurPage() {
        return curPage;
    }

    public List<MessageBean> getData() {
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

    public void setData(List<MessageBean> data) {
        this.data = data;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

}
