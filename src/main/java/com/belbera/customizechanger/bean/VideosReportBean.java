/*
 * Describes one report record of ids, a count and string fields, built in a single call by
 * createReportBean.
 */
package com.belbera.customizechanger.bean;

public class VideosReportBean {

    /**
     * Boxed types, so either id can be null, unlike count, which defaults to 0.
     */
    public Integer landscapingId;
    public Long imageId;
    public int count;
    public String key;
    public String ts;
    public String type = "";
    public String device;
    public String ch;

    /**
     * Fixed event-name strings; nothing in this class links them to type, so any string is
     * accepted there.
     */
    public static final String VIDEO_THUMB_SHOW = "wallpaper_landscaping_view";
    public static final String VIDEO_THUMB_CLICK= "wallpaper_landcaping_click";
    public static final String VIDEO_DETAIL_SHOW= "wallpaper_landcaping_detail";
    public static final String VIDEO_PLAY = "wallpaper_landcaping_play";
    public static final String VIDEO_PLAY_BREAK = "wallpaper_landcaping_play_break";
    public static final String VIDEO_PLAY_COMPLETE = "wallpaper_landcaping_play_complete";
    public static final String VIDEO_DOWNLOAD = "wallpaper_landscaping_download";


    /**
     * Copies all eight arguments into a new instance with no checks, so a null type argument
     * replaces the empty-string default and the result's type is null.
     */
    public static VideosReportBean createReportBean(Integer landscapingId,
                                                    Long imageId,
                                                    int count,
                                                    String key,
                                                    String ts,
                                                    String type,
                                                    String device,
                                                    String ch
                                                    ){
        VideosReportBean videosReportBean = new VideosReportBean();
        videosReportBean.landscapingId = landscapingId;
        videosReportBean.imageId = imageId;
        videosReportBean.count = count;
        videosReportBean.key = key;
        videosReportBean.ts = ts;
        videosReportBean.type = type;
        videosReportBean.device = device;
        videosReportBean.ch = ch;
        return videosReportBean;
    }

}
