/*
 * Supplies MAX native ad views built from the view_ad_full_screen layout for the stored context.
 * The binder maps only the title, description, media container and download button; this layout
 * has no icon, advertiser or options slot.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.belbera.customizechanger.R;

import nativead.NativeAdViewProvider;

public final class HomeNativeAdViewFactory implements NativeAdViewProvider {

    public Context context;

    public HomeNativeAdViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public MaxNativeAdView getNativeAdView() {
        // adDescription is bound as the body text, and downloadBtn as the call-to-action button.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.view_ad_full_screen)
                .setTitleTextViewId(R.id.adTitle)
                .setBodyTextViewId(R.id.adDescription)
                .setMediaContentViewGroupId(R.id.layout_media)
                .setCallToActionButtonId(R.id.downloadBtn)
                .build();

        return new MaxNativeAdView(binder, context);
    }
}
