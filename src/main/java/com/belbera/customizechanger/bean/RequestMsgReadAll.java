/*
 * Request body naming one notice category to mark read; the category defaults to an empty string.
 */
package com.belbera.customizechanger.bean;

/**
 * 筛选某类消息为已读
 */
public class RequestMsgReadAll {

    private String noticeCategory="";

    public String getNoticeCategory() {
        return noticeCategory;
    }

    public void setNoticeCategory(String noticeCategory) {
        this.noticeCategory = noticeCategory;
    }
}
