/*
 * Keeps three startup switches as ints. Each starts at 1 and there are no setters, so code here
 * only reads them, and they stay 1 unless something fills the fields directly.
 */
package com.belbera.customizechanger.bean;

/**
 * 启动参数
 */
public class LaunchConfig {

    /**
     * 是否显示应用内订阅页
     */
    private int showGpSubscribePage = 1;

    private int showWallPaperDetailInterstitialAd = 1;

    private int showCustomizeInterstitialAd = 1;

    public int getShowCustomizeInterstitialAd() {
        return showCustomizeInterstitialAd;
    }

    public int getShowGpSubscribePage() {
        return showGpSubscribePage;
    }

    public int getShowWallPaperDetailInterstitialAd() {
        return showWallPaperDetailInterstitialAd;
    }

    /**
     * Prints all three switches in field order, which helps when logging the values received.
     */
    @Override
    public String toString() {
        return "LaunchConfig{" +
                "showGpSubscribePage=" + showGpSubscribePage +
                ", showWallPaperDetailInterstitialAd=" + showWallPaperDetailInterstitialAd +
                ", showCustomizeInterstitialAd=" + showCustomizeInterstitialAd +
                '}';
    }
}
