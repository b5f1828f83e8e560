/*
 * Holds a user's profile and session fields as a mutable bean whose getters and setters read and
 * write private fields directly, except for the two integer lists, which the setters refill in
 * place instead of replacing. Field initializers give birthday, gender, showPerfectInfo and both
 * lists non-null defaults, so an instance built with the implicit no-arg constructor starts with
 * those values.
 */
package com.belbera.customizechanger.bean;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserInfoBean {

    private long id;
    private String nickname;
    private String headImgUrl;
    private String loginToken;
    private int isCreator;
    private long creatorId;
    private String birthday = "";
    /**
     * Gson reads and writes this field under the JSON key sex, not gender; when that key is absent
     * the initializer value 0 stays in place.
     */
    @SerializedName("sex")
    private int gender = 0;
    private int showPerfectInfo = 0;
    /**
     * Both lists start empty, and the setters never set either field to null, so code that only
     * goes through the setters can iterate them without a null check.
     */
    private List<Integer> imageTypes = new ArrayList<>();
    private List<Integer> imageStyles = new ArrayList<>();

    public String getBirthday() {
        return birthday;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public int getGender() {
        return gender;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the bean's own list, so any change a caller makes to it shows up in this bean.
     */
    public List<Integer> getImageStyles() {
        return imageStyles;
    }

    public List<Integer> getImageTypes() {
        return imageTypes;
    }

    public int getIsCreator() {
        return isCreator;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getNickname() {
        return nickname;
    }

    public int getShowPerfectInfo() {
        return showPerfectInfo;
    }


    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageStyles(List<Integer> imageStyles) {
        this.imageStyles.clear();
        if (imageStyles != null) {
            this.imageStyles.addAll(imageStyles);
        }
    }

    /**
     * Copies the elements into the existing list: null clears it, and [1, 2] gives a list equal to
     * the argument but separate from it. Passing the list that getImageTypes returns leaves it
     * empty, because clear runs before addAll.
     */
    public void setImageTypes(List<Integer> imageTypes) {
        this.imageTypes.clear();
        if (imageTypes != null) {
            this.imageTypes.addAll(imageTypes);
        }
    }

    public void setIsCreator(int isCreator) {
        this.isCreator = isCreator;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setShowPerfectInfo(int showPerfectInfo) {
        this.showPerfectInfo = showPerfectInfo;
    }

    @Override
    public String toString() {
        return "UserInfoBean{" +
                "id=" + id +
                ", nickname='" + nickname + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", loginToken='" + loginToken + '\'' +
                ", isCreator=" + isCreator +
                ", creatorId=" + creatorId +
                ", birthday='" + birthday + '\'' +
                ", gender=" + gender +
                ", showPerfectInfo=" + showPerfectInfo +
                ", imageTypes=" + imageTypes +
                ", imageStyles=" + imageStyles +
                '}';
    }
}
