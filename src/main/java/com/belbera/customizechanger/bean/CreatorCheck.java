/*
 * Holds the outcome of a creator review: a status int and a rejection reason.
 */
package com.belbera.customizechanger.bean;

public class CreatorCheck {

    /**
     * Starts at -1, so a response without a status reads as -1 rather than 0.
     */
    private int status = -1;
    private String rejectReason;

    @Override
    public String toString() {
        return "CreatorCheck{" +
                "status=" + status +
                ", rejectReason='" + rejectReason + '\'' +
                '}';
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public int getStatus() {
        return status;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
