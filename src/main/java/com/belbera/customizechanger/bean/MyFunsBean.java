/*
 * Plain get/set holder for one user in a list. follow is a String, so a check for the followed
 * state compares text ("1"), not a number.
 */
package com.belbera.customizechanger.bean;

/**
 * A user in a follower or creator list; follow is "1" while followed.
 */
public class MyFunsBean {
    private int id;
    private String name;
    private String avatar;
    private String follow;
    /**
     * An int rather than a boolean; it is 0 until set, and its values are whatever the list
     * supplies.
     */
    private int isFriend;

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

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }
}
