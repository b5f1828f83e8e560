/*
 * Tracks how many times an ad dialog has been shown today and how many showings today allows,
 * using values in a ConfigStore's preferences. getTodayShowTimes reads a saved JSON record of a
 * timestamp and a count, and returns the count only when the timestamp falls today.
 * getTodayShowMaxTimes allows 3 on the day a first-call time is saved and 1 on every later day.
 */
package com.belbera.customizechanger.bean;

import android.text.TextUtils;

import c9.ConfigStore;

import com.belbera.customizechanger.app.MWApplication;

import ij.DateUtils;
import ij.JsonUtils;

import o9.VideoConfigManager;

public class SpShowAdTimesBean {

    public final static int TODAY_SHOW_MAX_TIMES = 1; //首日之后每日最多显示1次
    public final static int FIRST_DAY_SHOW_MAX_TIMES = 3; //首日最多显示3次

    private long timestamp = 0;
    private int times = 0;

    public static int getTodayShowTimes(){
        ConfigStore preferenceUtil = VideoConfigManager.getStore(MWApplication.context);
        // An empty default means no record has been saved, which counts as 0 showings.
        String showAdTimesJsonStr = preferenceUtil.preferences.getString("key_show_ad_dialog_times","");

        if(TextUtils.isEmpty(showAdTimesJsonStr)){
            return 0;
        }

        // A record from another day counts as 0, so times 2 saved yesterday gives 0 today.
        SpShowAdTimesBean showAdTimesBean = JsonUtils.fromJson(showAdTimesJsonStr,SpShowAdTimesBean.class);

        if(DateUtils.isToday(showAdTimesBean.getTimestamp())){
            return showAdTimesBean.getTimes();
        }

        return 0;
    }

    /**
     * 首次调用的当天最多显示3次，之后每天最多显示1次
     */
    public static int getTodayShowMaxTimes(){
        ConfigStore preferenceUtil = VideoConfigManager.getStore(MWApplication.context);
        long saveTime = preferenceUtil.preferences.getLong("key_first_day_ad_dialog_show",0L);

        // getLong returns its default of 0 when no time is stored under this key.
        if(saveTime == 0){
            //第一次
            ConfigStore store = VideoConfigManager.getStore(MWApplication.context);
            // This call is given the preferences, the first-day key and the current time.
            com.huawei.hms.framework.common.a_2.a(store.preferences, "key_first_day_ad_dialog_show", System.currentTimeMillis());
            return  FIRST_DAY_SHOW_MAX_TIMES;
        }else{
            // Once the saved day has passed, each later day gets 1. Calls on the saved day itself
            // still get 3, because the saved time is never replaced by this method.
            if(!DateUtils.isToday(saveTime)){
                return TODAY_SHOW_MAX_TIMES;
            }else {
                return FIRST_DAY_SHOW_MAX_TIMES;//第一天的时候最多显示3次
            }
        }
    }

    public SpShowAdTimesBean(){
    }

    public SpShowAdTimesBean(long timestamp, int times) {
        this.timestamp = timestamp;
        this.times = times;
    }


    public long getTimestamp() {
        return timestamp;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "SpShowAdTimesBean{" +
                "timestamp=" + timestamp +
                ", times=" + times +
                '}';
    }
}
