/*
 * Supplies MAX native ad views for the image selection dialog. Each call binds the
 * native_ad_dialog_select_image layout, mapping the title, body, icon, media, options and
 * call-to-action ids, with no advertiser field. It returns a new MaxNativeAdView for the stored
 * context.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.belbera.customizechanger.R;

import nativead.NativeAdViewProvider;

public final class SelectImageNativeAdViewFactory implements NativeAdViewProvider {

    public Context context;

    public SelectImageNativeAdViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public MaxNativeAdView getNativeAdView() {
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.native_ad_dialog_select_image)
                .setTitleTextViewId(R.id.mAdTitle)
                .setBodyTextViewId(R.id.mAdBody)
                .setIconImageViewId(R.id.mAdIcon)
                .setMediaContentViewGroupId(R.id.layout_media)
                .setOptionsContentViewGroupId(R.id.adOptionsView)
                .setCallToActionButtonId(R.id.mAdCallToAction)
                .build();
        // Every call returns a new view instance.
        return new MaxNativeAdView(binder, context);
    }
}
