/*
 * Holds one sticker event report with an event key, a count, a timestamp string, a type, a device,
 * ch and a sticker set id. createReportBean fills every field in a single call.
 */
package com.belbera.customizechanger.bean;

public class StickersReportBean {

    /**
     * Six fixed event names, each starting with "wallpaper_sticker_".
     */
    public final static String STICKER_THUMB_SHOW = "wallpaper_sticker_view";
    public final static String STICKER_DETAIL_SHOW = "wallpaper_sticker_detail";
    public final static String STICKER_THUMB_CLICK = "wallpaper_sticker_click";
    public final static String STICKER_SINGLE_DOWNLOAD_FROM_DETAIL = "wallpaper_sticker_download_from_image";
    public final static String STICKER_SINGLE_DOWNLOAD_SUC = "wallpaper_sticker_download";
    public final static String STICKER_DETAIL_SHOW_FORM_DETAIL = "wallpaper_sticker_detail_from_image";

    public String key;
    public int count;
    public String ts;
    /**
     * Starts as an empty string, but createReportBean overwrites it with its argument, so passing
     * null leaves it null.
     */
    public String type = "";
    public String device;
    public String ch;
    public String stickerSetId;

    /**
     * Copies each argument into the matching field without checking any of them.
     */
    public static StickersReportBean createReportBean(String stickerSetId, int count, String key, String ts, String type, String device, String ch){
        StickersReportBean reportBean = new StickersReportBean();

        reportBean.stickerSetId = stickerSetId;
        reportBean.count = count;
        reportBean.key = key;
        reportBean.ts = ts;
        reportBean.type = type;
        reportBean.device = device;
        reportBean.ch = ch;

        return reportBean;
    }
}
