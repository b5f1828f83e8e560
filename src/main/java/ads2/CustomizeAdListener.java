/*
 * Turns fullscreen ad lifecycle callbacks into analytics events tagged with the position
 * "customize", each built in a fresh Bundle. The shared AdManager's interstitial must be set
 * before onAdLoaded fires, since that callback reads and shows it; a null loader means nothing is
 * shown. onAdHidden is the one callback that reaches the caller's AdListener.
 */
package ads2;

import android.os.Bundle;

import adloader.AdLoaderBase;
import analytics.DensityUtils;
import app.ads2.AdListener;
import app.common.ToastUtil;
import app.misc.AdCallback;
import com.applovin.mediation.MaxError;

/**
 * Reports fullscreen ad events for the "customize" position to analytics. A load success shows
 * the loader held by the ad manager; the ad's close is forwarded to the listener.
 */
public final class CustomizeAdListener extends AdCallback {
    public final AdManager adManager;

    public final AdListener showListener;

    public CustomizeAdListener(final AdManager adManager, final AdListener listener) {
        super();
        this.adManager = adManager;
        this.showListener = listener;
    }

    @Override
    public final void onAdLoaded() {
        final Bundle bundle = new Bundle();
        bundle.putString("position", "customize");
        DensityUtils.logEvent(bundle, "Fullscreen_ad_load_success");

        // Read at callback time, not at construction, so a loader assigned to the manager after
        // this listener was built is still the one shown.
        final AdLoaderBase loader = this.adManager.interstitial;
        if (loader != null) {
            loader.show();
        }
    }

    @Override
    public final void onAdLoadFailed(final MaxError error) {
        // Load failures show a toast from a string resource and pass the error code and message to
        // the dedicated failure logger instead of the generic event log; error is dereferenced, so
        // it must not be null.
        ToastUtil.showToast(2131886600);
        final String message = error.getMessage();
        DensityUtils.logAdLoadFail(error.getCode(), "customize", message);
    }

    @Override
    public final void onAdShown() {
        final Bundle removals = new Bundle();
        removals.putString("position", "customize");
        DensityUtils.logEvent(removals, "Fullscreen_ad_show");
    }

    @Override
    public final void onAdShowFailed(final MaxError error) {
        // The failure message travels as an extra "message" key next to the position.
        final String message = error.getMessage();
        final Bundle bundle = new Bundle();
        bundle.putString("position", "customize");
        bundle.putString("message", message);
        DensityUtils.logEvent(bundle, "Fullscreen_ad_show_fail");
    }

    @Override
    public final void onAdClicked() {
        final Bundle bundle = new Bundle();
        bundle.putString("position", "customize");
        DensityUtils.logEvent(bundle, "Fullscreen_ad_click");
    }

    @Override
    public final void onAdHidden() {
        final Bundle bundle = new Bundle();
        bundle.putString("position", "customize");
        DensityUtils.logEvent(bundle, "Fullscreen_ad_close");

        // The listener is optional: with none given, closing only logs the event.
        final AdListener callback = this.showListener;
        if (callback != null) {
            callback.onAdClosed();
        }
    }
}
