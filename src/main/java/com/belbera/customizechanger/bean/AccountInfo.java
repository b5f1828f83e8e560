/*
 * Holds the signed-in account as read from JSON: the login token, nickname, avatar URL, open id, a
 * new-account flag and a creator state. It is a plain holder with getters and setters and no
 * checks, so any field may be null or at its default when the JSON lacks it.
 */
package com.belbera.customizechanger.bean;

import com.google.gson.annotations.SerializedName;

public class AccountInfo {

    /**
     * Gson fills this from the JSON key loginToken, not from a key named token.
     */
    @SerializedName("loginToken")
    private String token;
    private String nickname;
    private String headImgUrl;
    private String openId;
    private boolean isNew;
    /** The creator state the server's user info carries (1 approved); -1 when it says none. */
    private int isCreator = -1;

    /**
     * There is no setter, so only deserialization can move this value off -1.
     */
    public int getIsCreator() {
        return isCreator;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenId() {
        return openId;
    }

    public String getToken() {
        return token;
    }

    public boolean isIsNew() {
        return isNew;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "AccountInfo{" +
                "token='" + token + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", openId='" + openId + '\'' +
                ", isNew=" + isNew +
                '}';
    }
}
