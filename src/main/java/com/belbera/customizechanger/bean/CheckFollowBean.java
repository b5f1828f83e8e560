/*
 * Pairs an id with its follow state as an int; isFollowed is filled from the JSON key isFollow,
 * and both stay 0 when absent.
 */
package com.belbera.customizechanger.bean;

import com.google.gson.annotations.SerializedName;

public class CheckFollowBean {

    @SerializedName("isFollow")
    private int isFollowed;
    private int id;

    public int getId() {
        return id;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }
}
