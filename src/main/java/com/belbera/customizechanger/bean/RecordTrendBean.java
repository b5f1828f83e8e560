/*
 * Holds trend series for a works record chart: six lists of points, each a float value with a
 * short and a full date. The lists have no initializer, so each is null until assigned. toString
 * prints only five lists, leaving out favorite, and each point prints date and value but not
 * fullDate.
 */
package com.belbera.customizechanger.bean;

import java.util.List;

/**
 * 作品记录 -- 趋势图表接口bean
 */
public class RecordTrendBean {

    public List<RecordTrendChildBean> download;
    public List<RecordTrendChildBean> collect;
    public List<RecordTrendChildBean> show;
    public List<RecordTrendChildBean> click;
    public List<RecordTrendChildBean> fans;
    public List<RecordTrendChildBean> favorite;

    public static class RecordTrendChildBean{
        public float value;
        public String date;
        public String fullDate;

        @Override
        public String toString() {
            return "RecordTrendChildBean{" +
                    "date='" + date + '\'' +
                    ", value=" + value +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "RecordTrendBean{" +
                "download=" + download +
                ", collect=" + collect +
                ", show=" + show +
                ", click=" + click +
                ", fans=" + fans +
                '}';
    }
}
