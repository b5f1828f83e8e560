package com.base.compact.ad;

/** The ad slots of the news pages (and the charging screen saver) whose slot id the ad views compare against. */
public enum AdSlot {
    NEWS_LIST_NATIVE_OUTER("news_list_native_outer"),
    RECHARGE_SCREEN_SAVER("recharge_screen_saver"),
    NEWS_LEFT_IMAGE_RIGHT_TEXT_MAIN("news_left_image_right_text_main"),
    NEWS_LEFT_IMAGE_RIGHT_TEXT_OUTER("news_left_image_right_text_outer"),
    NEWS_LEFT_IMAGE_RIGHT_TEXT_OUTER_FIRST("news_left_image_right_text_outer_first");

    public final String sid;

    AdSlot(String sid) {
        this.sid = sid;
    }
}
