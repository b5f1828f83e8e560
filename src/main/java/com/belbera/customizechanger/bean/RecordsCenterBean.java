/*
 * Holds works record data-center figures as two beans of the same shape: totals and increases.
 * Each has seven metric fields kept as strings, so callers must parse them before doing
 * arithmetic. Both nested toString methods print six of the seven fields and skip favorite. The
 * outer toString delegates to them and prints null for a part that was never set.
 */
package com.belbera.customizechanger.bean;

/**
 * 作品记录 -- 数据中心接口bean
 */
public class RecordsCenterBean {
    /**
     * Null until assigned; nothing in this class creates it, and the same holds for increase.
     */
    public RecordsCenterTotalBean total;
    public RecordsCenterIncreaseBean increase;

    /**
     * Mirrors RecordsCenterTotalBean field for field, so a metric added to one must also go into
     * the other for totals and increases to line up.
     */
    public static class RecordsCenterIncreaseBean{
        public String show;
        public String click;
        public String collect;
        public String download;
        public String homepage;
        public String fans;
        public String favorite;

        @Override
        public String toString() {
            return "RecordsCenterIncreaseBean{" +
                    "show='" + show + '\'' +
                    ", click='" + click + '\'' +
                    ", collect='" + collect + '\'' +
                    ", download='" + download + '\'' +
                    ", homepage='" + homepage + '\'' +
                    ", fans='" + fans + '\'' +
                    '}';
        }
    }

    public static class RecordsCenterTotalBean{
        public String show;
        public String click;
        public String collect;
        public String download;
        public String homepage;
        public String fans;
        public String favorite;

        @Override
        public String toString() {
            return "RecordsCenterTotalBean{" +
                    "show='" + show + '\'' +
                    ", click='" + click + '\'' +
                    ", collect='" + collect + '\'' +
                    ", download='" + download + '\'' +
                    ", homepage='" + homepage + '\'' +
                    ", fans='" + fans + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "RecordsCenterBean{" +
                "total=" + total +
                ", increase=" + increase +
                '}';
    }
}
