/*
 * Pairs a typed payload with a report id, a Bundle, and start and end exposure timestamps.
 * getExposureTime is computed from the two timestamps, and getIdForImpr returns the same reportId
 * as getReportId.
 */
package com.base.telrevo.bean;

import android.os.Bundle;

public class ReportData<T> {

    private String reportId = "";

    /**
     * Created per instance and reachable only through getBundle, which returns this same object,
     * so callers change it in place.
     */
    private Bundle bundle = new Bundle();

    private long startExposureTime = 0;

    private long endExposureTime = 0;

    private T data;

    public Bundle getBundle() {

        return bundle;
    }

    public T getData() {

        return data;
    }

    public long getEndExposureTime() {

        return endExposureTime;
    }

    /**
     * End minus start, with no checks. With start 1000 and end 3500 the result is 2500. If only
     * start is set, end stays 0 and the result is negative.
     */
    public long getExposureTime() {

        return endExposureTime - startExposureTime;
    }

    public String getIdForImpr() {

        return reportId;
    }

    public String getReportId() {

        return reportId;
    }

    public long getStartExposureTime() {

        return startExposureTime;
    }

    public void setData(T data) {

        this.data = data;
    }

    public void setEndExposureTime(long endExposureTime) {

        this.endExposureTime = endExposureTime;
    }

    public void setReportId(String reportId) {

        this.reportId = reportId;
    }

    public void setStartExposureTime(long startExposureTime) {

        this.startExposureTime = startExposureTime;
    }

    @Override
    public String toString() {

        return "ReportData{" +
                "reportId='" + reportId + '\'' +
                ", exposureTime=" + getExposureTime() +
                '}';
    }
}
