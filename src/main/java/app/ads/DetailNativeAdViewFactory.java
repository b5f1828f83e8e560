/*
 * Supplies MAX native ad views for the detail page. Each getNativeAdView call builds a binder over
 * the native_ad_detail_both layout and wraps it in a new MaxNativeAdView for the stored context.
 * The binder maps the title, body, advertiser, icon, media, options and call-to-action ids.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.belbera.customizechanger.R;

import nativead.NativeAdViewProvider;

public final class DetailNativeAdViewFactory implements NativeAdViewProvider {


    public Context context;

    public DetailNativeAdViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public MaxNativeAdView getNativeAdView() {
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_ad_detail_both)
                .setTitleTextViewId(R.id.mAdTitle)
                .setBodyTextViewId(R.id.mAdBody)
                .setAdvertiserTextViewId(R.id.mAdAdvertiser)
                .setIconImageViewId(R.id.mAdIcon)
                .setMediaContentViewGroupId(R.id.mAdMedia)
                .setOptionsContentViewGroupId(R.id.mAdOptionView)
                .setCallToActionButtonId(R.id.mAdCallToAction)
                .build();
        // A new view is built on every call, so each ad slot that asks gets its own instance.
        return new MaxNativeAdView(binder, context);
    }
}
