/*
 * Bundles a list of CreatorNotice tabs with two int settings, exposed both as public fields and
 * through accessors.
 */
package com.belbera.customizechanger.bean;

import java.util.List;

public class CreatorNoticeResult {
    public List<CreatorNotice> questionTabVos;
    /**
     * A plain int with no range check; it stays 0 unless set.
     */
    public int appstoreScoreCounter;
    /**
     * 广告下载上限次数
     */
    public int adDownloadMaxCount;

    public List<CreatorNotice> getQuestionTabVos() {
        return questionTabVos;
    }

    public void setQuestionTabVos(List<CreatorNotice> questionTabVos) {
        this.questionTabVos = questionTabVos;
    }

    public int getAppstoreScoreCounter() {
        return appstoreScoreCounter;
    }

    public void setAppstoreScoreCounter(int appstoreScoreCounter) {
        this.appstoreScoreCounter = appstoreScoreCounter;
    }

    public int getAdDownloadMaxCount() {
        return adDownloadMaxCount;
    }

    public void setAdDownloadMaxCount(int adDownloadMaxCount) {
        this.adDownloadMaxCount = adDownloadMaxCount;
    }
}
