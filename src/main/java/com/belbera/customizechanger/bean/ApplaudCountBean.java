/*
 * Carries a count and a flag for one item, keyed by id, as read through Gson.
 */
package com.belbera.customizechanger.bean;

import com.google.gson.annotations.SerializedName;

public class ApplaudCountBean {

    private long id;
    private int count;
    /**
     * Gson fills this flag from the JSON key isFavorited, not from the field name.
     */
    @SerializedName("isFavorited")
    private boolean isApplaud;

    public int getCount() {
        return count;
    }

    public long getId() {
        return id;
    }

    public boolean isApplaud() {
        return isApplaud;
    }

    public void setApplaud(boolean favorited) {
        isApplaud = favorited;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(long id) {
        this.id = id;
    }
}
