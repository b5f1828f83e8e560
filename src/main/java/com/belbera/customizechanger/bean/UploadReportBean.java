/*
 * Holds a report about an image: a reason, a contact method, the image id and a list of image URLs
 * or names. Each is set and read through plain accessors with no checks.
 */
package com.belbera.customizechanger.bean;

import java.util.List;

public class UploadReportBean {

    private String reportReason; //举报理由
    private String contactWay;   //联系方式
    private int imageId; //图片Id
    /**
     * Starts as null, since no empty list is created.
     */
    private List<String> imageUrls;//图片路径、名称

    public String getContactWay() {
        return contactWay;
    }

    public int getImageId() {
        return imageId;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getReportReason() {
        return reportReason;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }
}
