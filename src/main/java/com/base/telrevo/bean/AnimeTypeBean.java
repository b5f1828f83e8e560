/*
 * Holder of five public string fields, all null until assigned.
 */
package com.base.telrevo.bean;

public class AnimeTypeBean {

    public String name;
    public String type;
    public String firstImage;
    public String thumbFirstImage;
    public String preview;
}
