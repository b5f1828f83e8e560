/*
 * Pairs the data-center and trend results so both travel as one value; either may be null until
 * set.
 */
package com.belbera.customizechanger.bean;

/**
 * zip封装类
 */
public class RecordsZipBean {
    public RecordsCenterBean recordsCenterBean;
    public RecordTrendBean recordTrendBean;

    @Override
    public String toString() {
        return "RecordsZipBean{" +
                "recordsCenterBean=" + recordsCenterBean +
                ", recordTrendBean=" + recordTrendBean +
                '}';
    }
}
