/*
 * Holds a user's profile together with the creator profile linked to it: names, avatars,
 * descriptions, social links, follow and fan relations, counts and a portfolio list. Yes/no states
 * such as isCreator, isFans, isFriend, isFollow and isLogoff are ints rather than booleans and all
 * start at 0. Their meaning depends on the values the data source sends. For Gson, each field maps
 * to the JSON key of the same name, except followCount.
 */
package com.belbera.customizechanger.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class UserAllInfoBean {

    /**
     * Stored as a long, like creatorId, while every count field is an int.
     */
    private long id; //userId
    private String nickname;
    private String headImgUrl;
    private String personalDesc;
    private int isCreator; //是否是创作者
    /**
     * Kept apart from id: id identifies the user, and this identifies the linked creator profile.
     */
    private long creatorId;
    private int isFans;
    private int isFriend;
    private String creatorName;    //创作者名称
    private String creatorAvatar; // 创作者头像
    private String creatorDesc;  //简介
    private String creatorSocialLinks; //个人主页
    /**
     * The explicit 0 matches Java's default, which the other int flags also start with.
     */
    private int isFollow = 0;
    private int isLogoff; //是否注销
    /**
     * Stays null until set, so getPortfolioList returns null rather than an empty list when no
     * portfolio was supplied.
     */
    private List<Portfolio> portfolioList;
    /**
     * Gson reads and writes this field under the JSON key "follow". Renaming the Java field leaves
     * parsing unchanged, but changing the annotation value changes which key is read.
     */
    @SerializedName("follow")
    private int followCount;//关注数
    private int fans; //粉丝数
    private int works; //作品数
    private int collectAndFavorite; //喜欢数

    public int getCollectAndFavorite() {
        return collectAndFavorite;
    }

    public String getCreatorAvatar() {
        return creatorAvatar;
    }

    public String getCreatorDesc() {
        return creatorDesc;
    }

    public long getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getCreatorSocialLinks() {
        return creatorSocialLinks;
    }

    public int getFans() {
        return fans;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getIsCreator() {
        return isCreator;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsLogoff() {
        return isLogoff;
    }

    public List<Portfolio> getPortfolioList() {
        return portfolioList;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPersonalDesc() {
        return personalDesc;
    }

    public int getWorks() {
        return works;
    }

    public void setCollectAndFavorite(int collectAndFavorite) {
        this.collectAndFavorite = collectAndFavorite;
    }

    public void setCreatorAvatar(String creatorAvatar) {
        this.creatorAvatar = creatorAvatar;
    }

    public void setCreatorDesc(String creatorDesc) {
        this.creatorDesc = creatorDesc;
    }

    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setCreatorSocialLinks(String creatorSocialLinks) {
        this.creatorSocialLinks = creatorSocialLinks;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setIsCreator(int isCreator) {
        this.isCreator = isCreator;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsLogoff(int isLogoff) {
        this.isLogoff = isLogoff;
    }

    public void setPortfolioList(List<Portfolio> portfolioList) {
        this.portfolioList = portfolioList;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPersonalDesc(String personalDesc) {
        this.personalDesc = personalDesc;
    }

    public void setWorks(int works) {
        this.works = works;
    }

    public int getIsFans() {
        return isFans;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFans(int isFans) {
        this.isFans = isFans;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    /**
     * Prints every field, and portfolioList is printed through List.toString, which calls each
     * element's toString.
     */
    @Override
    public String toString() {
        return "UserAllInfoBean{" +
                "id=" + id +
                ", nickname='" + nickname + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", personalDesc='" + personalDesc + '\'' +
                ", isCreator=" + isCreator +
                ", creatorId=" + creatorId +
                ", isFans=" + isFans +
                ", isFriend=" + isFriend +
                ", creatorName='" + creatorName + '\'' +
                ", creatorAvatar='" + creatorAvatar + '\'' +
                ", creatorDesc='" + creatorDesc + '\'' +
                ", creatorSocialLinks='" + creatorSocialLinks + '\'' +
                ", isFollow=" + isFollow +
                ", isLogoff=" + isLogoff +
                ", portfolioList=" + portfolioList +
                ", followCount=" + followCount +
                ", fans=" + fans +
                ", works=" + works +
                ", collectAndFavorite=" + collectAndFavorite +
                '}';
    }
}
