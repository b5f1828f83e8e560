/*
 * Builds the payload for one label report event: label id, operated flag and key, event type,
 * timestamp, language code and device id. Three factory overloads differ only in how much the
 * caller supplies; the shorter ones fill the timestamp, language and device themselves.
 */
package com.belbera.customizechanger.bean;

/** 上报类*/
public class LabelReportBean {
    /**
     * String constants kept beside the fields; nothing in this class reads them.
     */
    public static final String LABEL_SHOW = "wallpaper_tab_show";
    public static final String LABEL_CLICK = "wallpaper_tab_click";

    /** 上报的标签id*/
    public String labelId;
    /** 上报的标签是否是运营的, 0: 否; 1: 是*/
    public int    isOpLabel;
    /** 上报的is op label的key*/
    public String key;
    /** 上报类型*/
    public String type;
    /** 上传时的时间戳*/
    public String ts;
    /** 上报手机所在的国家语言code*/
    public String ch;
    /** 手机的唯一标识*/
    public String device;

    /**
     * 构造上报的实体类
     * @param labelId 上报的标签id
     * @param isOpLabel 上报的标签是否是运营的, 0: 否; 1: 是
     * @param key is op label的key
     * @param type 上报类型
     * @param ts 上传时的时间戳
     * @param device 手机的唯一标识
     * @param language 国家语言code
     */
    public static LabelReportBean createReportBean(String labelId, int isOpLabel, String key,
                                                   String type, String ts, String device,
                                                   String language) {
        // Copies every argument as given; the language argument lands in ch, and nothing is
        // defaulted.
        LabelReportBean bean = new LabelReportBean();
        bean.labelId = labelId;
        bean.isOpLabel = isOpLabel;
        bean.type = type;
        bean.key = key;
        bean.ts = ts;
        bean.device = device;
        bean.ch = language;
        return bean;
    }

    /**
     * Stamps ts with the current epoch milliseconds as a decimal string and takes ch and device
     * from ReportBeanKt, so only label, flag, key and type come from the caller.
     */
    public static LabelReportBean createReportBean(String labelId, int isOpLabel, String key,
                                                   String type) {
        LabelReportBean bean = new LabelReportBean();
        bean.labelId = labelId;
        bean.isOpLabel = isOpLabel;
        bean.type = type;
        bean.key = key;
        bean.ts = "" + System.currentTimeMillis();
        bean.ch = ReportBeanKt.getLanguage();
        bean.device = ReportBeanKt.getDevice();
        return bean;
    }

    /**
     * Same as the four-argument overload but type stays null.
     */
    public static LabelReportBean createReportBean(String labelId, int isOpLabel, String key) {
        LabelReportBean bean = new LabelReportBean();
        bean.labelId = labelId;
        bean.isOpLabel = isOpLabel;
        bean.key = key;
        bean.ts = "" + System.currentTimeMillis();
        bean.ch = ReportBeanKt.getLanguage();
        bean.device = ReportBeanKt.getDevice();
        return bean;
    }

}
