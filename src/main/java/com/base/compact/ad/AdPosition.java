/*
 * Each constant is one ad placement in the app, with a combined id string and a config name that
 * matches the constant's own name. Both values are set once in the constructor and read through
 * final getters.
 */
package com.base.compact.ad;

import androidx.annotation.Keep;

@Keep
public enum AdPosition {
    SPLASH("YOUR_POSITION_ID_1-YOUR_KEY_1" , "SPLASH"),  //启动页
    HOME_CATEGORY("YOUR_POSITION_ID_2-YOUR_KEY_2" ,"HOME_CATEGORY"),
    DETAIL_FULL_DRAW("YOUR_POSITION_ID_3-YOUR_KEY_3" ,"DETAIL_FULL_DRAW"),
    DETAIL_REWARD("YOUR_POSITION_ID_4-YOUR_KEY_4" ,"DETAIL_REWARD"),
    CUSTOMIZE_REWARD("YOUR_POSITION_ID_5-YOUR_KEY_5" ,"CUSTOMIZE_REWARD"), //定制下载激励
    SELECT_IMAGE_NATIVE("YOUR_POSITION_ID_6-YOUR_KEY_6" ,"SELECT_IMAGE_NATIVE"), //挑图广告
    /**
     * This id is the same string as the next constant's id, so getId() alone cannot tell these two
     * placements apart.
     */
    DETAIL_INTERSTITIAL("YOUR_POSITION_ID_7-YOUR_KEY_6" ,"DETAIL_INTERSTITIAL"),
    CUSTOMIZE_INTERSTITIAL("YOUR_POSITION_ID_7-YOUR_KEY_6" ,"CUSTOMIZE_INTERSTITIAL");

    AdPosition(String id, String configName) {
        this.id = id;
        this.configName = configName;
    }

    private final String id;
    private final String configName;


    public final String getConfigName() {
        return configName;
    }

    public final String getId() {
        return id;
    }
}
