package com.base.telrevo.bean;

/**
 * Both fields stay null unless assigned; no constructor sets them.
 */
public class TelbeLioUpdateBean {

    public String md5; //脸图片md5

    public String profileBatchId;
}
