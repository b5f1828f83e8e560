/*
 * Holds configuration values for ads, a search interval, a video link, promotion ad configs and
 * withdraw-notice flags. Each value has a default that stays in place until it is set.
 */
package com.belbera.customizechanger.bean;

import java.util.List;

public class ServerConfigBean {

    /**
     * Starts at -1, as do adTouchMistakeLimit and both withdraw-notice fields. What -1 means is
     * decided by the code that reads these fields.
     */
    private int adDownloadMaxCount = -1;
    private int appstoreScoreCounter = 0;
    private int showAssociateMemberPage = 1;
    private String linkVideoUrl = "";
    /**
     * Kept as the String "24" rather than a number, so readers have to parse it before using it.
     */
    public String searchIntervalHour = "24";
    public int insertedAdSwitch = 1;
    public int insertedAdCount = 5;
    public int adTouchMistakeSwitch = 1;
    public int adTouchMistakeLimit = -1;
    /**
     * Has no default and stays null unless assigned; in that case toString prints it as "null".
     */
    public List<InsertAdSwitchBean> promotionAdConfigs;
    /**
     * 是否显示停止提现提示弹框
     */
    public int showStopWithdrawDialog = -1;

    /**
     * 是否显示停止提现提示横幅
     */
    public int showStopWithdrawBanner = -1;

    public String getLinkVideoUrl() {
        return linkVideoUrl;
    }

    public void setLinkVideoUrl(String linkVideoUrl) {
        this.linkVideoUrl = linkVideoUrl;
    }

    public int getShowAssociateMemberPage() {
        return showAssociateMemberPage;
    }

    public void setShowAssociateMemberPage(int showAssociateMemberPage) {
        this.showAssociateMemberPage = showAssociateMemberPage;
    }

    public int getAdDownloadMaxCount() {
        return adDownloadMaxCount;
    }

    public void setAdDownloadMaxCount(int adDownloadMaxCount) {
        this.adDownloadMaxCount = adDownloadMaxCount;
    }

    public int getAppstoreScoreCounter() {
        return appstoreScoreCounter;
    }

    public void setAppstoreScoreCounter(int appstoreScoreCounter) {
        this.appstoreScoreCounter = appstoreScoreCounter;
    }

    /**
     * Leaves out showAssociateMemberPage and the two withdraw-notice fields, so they never appear
     * in this text.
     */
    @Override
    public String toString() {
        return "ServerConfigBean{" +
                "adDownloadMaxCount=" + adDownloadMaxCount +
                ", appstoreScoreCounter=" + appstoreScoreCounter +
                ", linkVideoUrl='" + linkVideoUrl + '\'' +
                ", searchIntervalHour='" + searchIntervalHour + '\'' +
                ", insertedAdSwitch=" + insertedAdSwitch +
                ", insertedAdCount=" + insertedAdCount +
                ", adTouchMistakeSwitch=" + adTouchMistakeSwitch +
                ", adTouchMistakeLimit=" + adTouchMistakeLimit +
                ", promotionAdConfigs=" + promotionAdConfigs +
                '}';
    }
}
