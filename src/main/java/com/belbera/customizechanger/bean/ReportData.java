/*
 * Wraps an item to report with an id, a Bundle of extra parameters and an exposure window. Callers
 * set the start and end times separately. getExposureTime returns end minus start with no checks,
 * so it is 0 before either is set, and negative if only the start was set: start 1000 with end 0
 * gives -1000.
 */
package com.belbera.customizechanger.bean;

import android.os.Bundle;

/**
 * 上报基类
 *      Bundle 存储埋点额外参数
 */
public class ReportData<T> {

    private String reportId = "";
    private T data;
    /**
     * Created once and handed out by getBundle, so callers add extras by changing it; no setter
     * replaces it.
     */
    private Bundle bundle = new Bundle();
    //曝光开始时间
    private long startExposureTime = 0;
    //曝光结束时间
    private long endExposureTime = 0;

    /**
     * Returns the same value as getReportId.
     */
    public String getIdForImpr() {
        return reportId;
    }

    public long getExposureTime() {
        return (endExposureTime - startExposureTime);
    }

    public void setStartExposureTime(long startExposureTime) {
        this.startExposureTime = startExposureTime;
    }

    public long getStartExposureTime() {
        return startExposureTime;
    }

    public void setEndExposureTime(long endExposureTime) {
        this.endExposureTime = endExposureTime;
    }

    public long getEndExposureTime() {
        return endExposureTime;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public String toString() {
        return "ReportData{" +
                "reportId='" + reportId + '\'' +
                ", exposureTime=" + getExposureTime() +
                '}';
    }
}
