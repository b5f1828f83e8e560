/*
 * Plain get/set holder for one followed creator: an int id, name, avatar and two flags.
 */
package com.belbera.customizechanger.bean;

/**
 * A followed creator, as the follow list returns it and my_follow_table stores it.
 */
public class MyFollowBean {

    private int id;

    private String name;

    private String avatar;

    /**
     * Stays false until setFollow is called, so a new instance reads as not followed.
     */
    private boolean isFollow;

    /**
     * Also false until set; this class only stores it and does nothing else with it.
     */
    private boolean isCheckService;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public boolean isCheckService() {
        return isCheckService;
    }

    public void setCheckService(boolean checkService) {
        isCheckService = checkService;
    }
}
