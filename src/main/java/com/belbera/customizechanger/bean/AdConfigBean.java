/*
 * Describes one ad placement read from JSON: its level name, an on/off switch and an interval,
 * plus the AdUnit it maps to. AdUnit pairs each placement's id string with a level name, and
 * setName looks the unit up by that name. AdId repeats the same id strings as plain constants.
 */
package com.belbera.customizechanger.bean;

import com.google.gson.annotations.SerializedName;

public class AdConfigBean {

    private AdUnit adUnit;

    @SerializedName("level")
    private String name;

    /**
     * Read from the key ad_sw, and false when that key is absent.
     */
    @SerializedName("ad_sw")
    private boolean isShow;

    @SerializedName("k_lt_il")
    private int interval;


    public AdUnit getAdUnit() {
        return adUnit;
    }

    public int getInterval() {
        return interval;
    }

    public String getName() {
        return name;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setAdUnit(AdUnit adUnit) {
        this.adUnit = adUnit;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Scans every AdUnit and picks the one whose level name equals the argument ignoring case,
     * e.g. "detail_reward" gives DETAIL_REWARD and "home_category" gives HOME_INFO; with no match,
     * or a null argument, the previous adUnit stays. Gson sets the name field directly, so this
     * lookup runs only when code calls the setter.
     */
    public void setName(String name) {
        AdUnit[] values = AdUnit.values();
        for (AdUnit value : values) {
            if (value.name.equalsIgnoreCase(name)) {
                this.adUnit = value;
            }
        }
        this.name = name;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public String toString() {
        return "AdConfigBean{" +
                "adUnit=" + adUnit +
                ", name='" + name + '\'' +
                ", isShow=" + isShow +
                ", interval=" + interval +
                '}';
    }

    public static class AdId{
        public static final String HOME_INFO_AD = "YOUR_HOME_INFO_AD_UNIT_ID";
        public static final String DETAIL_INFO_AD = "YOUR_DETAIL_INFO_AD_UNIT_ID";
        public static final String DETAIL_REWARD_AD = "YOUR_DETAIL_REWARD_AD_UNIT_ID";
        public static final String DETAIL_INTERSTITIAL_AD = "YOUR_DETAIL_INTERSTITIAL_AD_UNIT_ID";
        public static final String CUSTOMIZE_REWARD_AD = "YOUR_CUSTOMIZE_REWARD_AD_UNIT_ID";
        public static final String CUSTOMIZE_INTERSTITIAL_AD = "YOUR_CUSTOMIZE_INTERSTITIAL_AD_UNIT_ID";
        public static final String SELECT_IMAGE_INFO_AD = "YOUR_SELECT_IMAGE_INFO_AD_UNIT_ID";
    }

    /**
     * Enum constants are single shared instances, so setId or setName changes the value seen
     * everywhere, and a changed name changes what AdConfigBean.setName matches.
     */
    public enum AdUnit{
        HOME_INFO("YOUR_HOME_INFO_AD_UNIT_ID", "HOME_CATEGORY"),
        DETAIL_INFO("YOUR_DETAIL_INFO_AD_UNIT_ID", "DETAIL_FULL_SCREEN"),
        DETAIL_REWARD("YOUR_DETAIL_REWARD_AD_UNIT_ID", "DETAIL_REWARD"),
        DETAIL_INTERSTITIAL("YOUR_DETAIL_INTERSTITIAL_AD_UNIT_ID", "DETAIL_INTERSTITIAL"),
        CUSTOMIZE_REWARD("YOUR_CUSTOMIZE_REWARD_AD_UNIT_ID", "CUSTOMIZE_REWARD"),
        CUSTOMIZE_INTERSTITIAL("YOUR_CUSTOMIZE_INTERSTITIAL_AD_UNIT_ID", "CUSTOMIZE_INTERSTITIAL"),
        SELECT_IMAGE_INFO("YOUR_SELECT_IMAGE_INFO_AD_UNIT_ID", "SELECT_IMAGE_NATIVE")
        ;

        private String id;
        private String name;

        AdUnit(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
