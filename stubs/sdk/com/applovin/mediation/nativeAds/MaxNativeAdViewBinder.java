/* Stand-in for AppLovin MAX's MaxNativeAdViewBinder (com.applovin:applovin-sdk): the layout of a native
   ad view and the ids of its parts. Called members only. */
package com.applovin.mediation.nativeAds;

public class MaxNativeAdViewBinder {
    public final int layoutResourceId;
    public final int titleTextViewId;
    public final int bodyTextViewId;
    public final int advertiserTextViewId;
    public final int iconImageViewId;
    public final int mediaContentViewGroupId;
    public final int optionsContentViewGroupId;
    public final int callToActionButtonId;

    private MaxNativeAdViewBinder(Builder b) {
        layoutResourceId = b.layoutResourceId;
        titleTextViewId = b.titleTextViewId;
        bodyTextViewId = b.bodyTextViewId;
        advertiserTextViewId = b.advertiserTextViewId;
        iconImageViewId = b.iconImageViewId;
        mediaContentViewGroupId = b.mediaContentViewGroupId;
        optionsContentViewGroupId = b.optionsContentViewGroupId;
        callToActionButtonId = b.callToActionButtonId;
    }

    public static class Builder {
        private final int layoutResourceId;
        private int titleTextViewId, bodyTextViewId, advertiserTextViewId, iconImageViewId;
        private int mediaContentViewGroupId, optionsContentViewGroupId, callToActionButtonId;

        public Builder(int layoutResourceId) {
            this.layoutResourceId = layoutResourceId;
        }

        public Builder setTitleTextViewId(int id) {
            titleTextViewId = id;
            return this;
        }

        public Builder setBodyTextViewId(int id) {
            bodyTextViewId = id;
            return this;
        }

        public Builder setAdvertiserTextViewId(int id) {
            advertiserTextViewId = id;
            return this;
        }

        public Builder setIconImageViewId(int id) {
            iconImageViewId = id;
            return this;
        }

        public Builder setMediaContentViewGroupId(int id) {
            mediaContentViewGroupId = id;
            return this;
        }

        public Builder setOptionsContentViewGroupId(int id) {
            optionsContentViewGroupId = id;
            return this;
        }

        public Builder setCallToActionButtonId(int id) {
            callToActionButtonId = id;
            return this;
        }

        public MaxNativeAdViewBinder build() {
            return new MaxNativeAdViewBinder(this);
        }
    }
}
