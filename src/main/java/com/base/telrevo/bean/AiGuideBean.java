/*
 * Guide item: a video string, empty by default, and two ints starting at 0.
 */
package com.base.telrevo.bean;

public class AiGuideBean {
    /** 视频url */
    public String videoSrc = "";
    public int imageSrc = 0;
    public int videoPlaceholder = 0;
}
