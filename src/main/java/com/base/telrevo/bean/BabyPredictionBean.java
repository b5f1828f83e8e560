/*
 * Plain holder for a baby image string, batch id, code, deal status and mode, read and written
 * through getters and setters with no checks or logic.
 */
package com.base.telrevo.bean;

public class BabyPredictionBean {

    private String babyImage;

    private String batchId;

    private int code;

    /**
     * Left unset, it reads 0. SubmitMakePhotoResBeanKt documents a field of this name as 0 queued,
     * 1 complete, 2 failed, 3 in progress.
     */
    private int dealStatus;

    private int mode;

    public String getBabyImage() {
        return babyImage;
    }

    public String getBatchId() {
        return batchId;
    }

    public int getCode() {
        return code;
    }

    public int getDealStatus() {
        return dealStatus;
    }

    public int getMode() {
        return mode;
    }

    public void setBabyImage(String babyImage) {
        this.babyImage = babyImage;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDealStatus(int dealStatus) {
        this.dealStatus = dealStatus;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
