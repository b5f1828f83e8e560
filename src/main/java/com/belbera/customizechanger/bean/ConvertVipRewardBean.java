/*
 * Pairs an int item id with a string openId for one reward request; both are plain stored values.
 */
package com.belbera.customizechanger.bean;

public class ConvertVipRewardBean {
    private int itemId;
    private String openId;

    public int getItemId() {
        return itemId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
