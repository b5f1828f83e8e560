/*
 * Single-method contract for any object that can hand out the MaxNativeAdView it holds.
 */
package nativead;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

public interface NativeAdViewProvider {
    MaxNativeAdView getNativeAdView();
}
