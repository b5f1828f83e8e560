package com.baidu.mobads.sdk.api;

/**
 * Stand-in of the Baidu mobile ads SDK (not served): one item of its content feed (news or an ad). No Baidu SDK
 * runs here, so no item is ever delivered and no paid ad shows; the app's ad views only hold the type.
 */
public interface IBasicCPUData {

    /** "news" or "ad". */
    String getType();

    String getTitle();
}
