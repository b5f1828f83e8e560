/* Stand-in for AppLovin MAX's MaxNativeAdView (com.applovin:applovin-sdk): a frame holding the binder's
   layout, inflated as the app declares it; the stand-in never fills it with a paid ad. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    public Button getCallToActionButton() {
        return (Button) findViewById(binder.callToActionButtonId);
    }
}
