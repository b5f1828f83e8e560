/*
 * Loads information-flow native ads for list slots, keeping one caller listener per index and
 * logging an analytics event at each step. The constructor maps the ad unit id to a position tag
 * that every event carries. loadAdWithListener registers the caller's listener, queues the index
 * once, stores a forwarding wrapper and then starts loading through the base manager. The wrapper
 * relays clicks, loads and failures to whichever listener is currently registered for that index.
 * getNativeAdView later hands out the ready view for an index and records a show.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.belbera.customizechanger.bean.AdConfigBean;

import java.util.HashMap;

import aditem.AdItemInfo;
import app.ads.loader.NativeAdItemLoader;
import app.ads.loader.NativeAdManager;
import nativead.NativeAdViewProvider;
import app.packages.LoginChecker;

/**
 * 信息流广告加载器
 */
public final class InfoFlowAdLoader extends NativeAdManager {

    /**
     * Keeps its initial value when the unit id matches none of the home, picture selection or
     * detail units. Every logged event carries this tag.
     */
    public String position = "";

    /**
     * Holds caller listeners keyed by list index. A later load for the same index replaces the
     * earlier listener, and the wrappers look it up only when a callback fires, so they always
     * reach the latest one.
     */
    public HashMap<Integer, AdItemInfo> listeners = new HashMap<>();

    public InfoFlowAdLoader(Context appContext, String unitId, NativeAdViewProvider adViewProvider) {
        super(appContext, unitId, adViewProvider);
        // Compared with equals, and the first match wins: for example, the HOME_INFO unit id gives
        // "home".
        if (AdConfigBean.AdUnit.HOME_INFO.getId().equals(unitId)) {
            position = "home";
        } else if (AdConfigBean.AdUnit.SELECT_IMAGE_INFO.getId().equals(unitId)) {
            position = "pictureselection";
        } else if (AdConfigBean.AdUnit.DETAIL_INFO.getId().equals(unitId)) {
            position = "detailPage";
        }
    }

    /**
     * Here this hook only logs an information_flow_ad_start_load event tagged with the position.
     */
    @Override
    public void releaseAll() {
        String pos = position;
        Bundle b = new Bundle();
        b.putString("position", pos);
        LoginChecker.logEvent(b, "information_flow_ad_start_load");
    }


    /**
     * Returns the view for the index only when a loader exists there and is ready; otherwise it
     * returns null. The show event is logged only when a view is returned, so asking before the ad
     * has loaded records no show.
     */
    public MaxNativeAdView getNativeAdView(int index) {
        NativeAdItemLoader item = nativeAds.get(index);
        MaxNativeAdView maxNativeAdView;
        if (item != null && item.isReady()) {
            maxNativeAdView = (MaxNativeAdView) item.adView;
        } else {
            maxNativeAdView = null;
        }
        if (maxNativeAdView != null) {
            String pos = position;
            Bundle b = new Bundle();
            b.putString("position", pos);
            LoginChecker.logEvent(b, "information_flow_ad_show");
        }
        return maxNativeAdView;
    }


    /**
     * Wraps the caller's listener so each callback is forwarded first and then logged under this
     * loader's position.
     */
    public void loadAdWithListener(final int index, AdItemInfo listener) {
        AdItemInfo adItemInfo = new AdItemInfo() {
                @Override
                public void onAdClicked(int index) {
                    // The callback's own index parameter shadows the method's index and selects
                    // the listener. A missing listener only skips the forwarding; the event is
                    // still logged.
                    if (null != listeners.get(index)) {
                        listeners.get(index).onAdClicked(index);
                    }
                    String pos = position;
                    Bundle b = new Bundle();
                    b.putString("position", pos);
                    LoginChecker.logEvent(b, "information_flow_ad_click");
                }

                @Override
                public void onAdLoaded(int index) {
                    if (null != listeners.get(index)) {
                        listeners.get(index).onAdLoaded(index);
                    }
                    String pos = position;
                    Bundle b = new Bundle();
                    b.putString("position", pos);
                    LoginChecker.logEvent(b, "information_flow_ad_load_success");
                }

                @Override
                public void onAdLoadFailed(int index, MaxError maxError) {
                    if (null != listeners.get(index)) {
                        listeners.get(index).onAdLoadFailed(index, maxError);
                    }
                    // A null error is still logged, with code -1 and a fixed message, so the
                    // failure is counted.
                    if (null != maxError) {
                        String pos = position;
                        String msg = maxError.getMessage();
                        LoginChecker.logAdLoadFailed(maxError.getCode(), pos, msg);
                    } else {
                        LoginChecker.logAdLoadFailed(-1, position, "max error is null");
                    }

                }
            };
        // The listener is registered before loadAt, so a callback raised while loading finds it.
        listeners.put(index, listener);
        // The contains check keeps each index in pendingIndices at most once when the same slot is
        // loaded again.
        if (!pendingIndices.contains(index)) {
            pendingIndices.add(index);
        }
        // Replaces any earlier wrapper stored for this index.
        adInfos.put(index, adItemInfo);
        loadAt(index);
    }

    /**
     * Only logs an ad request tagged with the position and the reason "sliding".
     */
    @Override
    public void loadWhenIdle() {
        LoginChecker.logAdRequest(position, "sliding");
    }
}
