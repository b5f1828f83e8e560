/*
 * Exercises two ad loaders on a Robolectric activity. The first is a rewarded loader built by
 * AdLoaderFactory. The second is the home feed's InfoFlowAdLoader, which keeps one native ad per
 * list position. Callbacks are recorded into lists and compared in order. Analytics events are
 * read back from the log lines written under the analytics tag.
 */
package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import adloader.AdLoaderBase;
import aditem.AdItemInfo;

import app.ads.InfoFlowAdLoader;
import app.misc.AdCallback;

import com.belbera.customizechanger.bean.AdConfigBean;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import ie.AdLoaderFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** The app's MAX ad loaders over the AppLovin stand-in (no ad is ever paid). */
@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {
    /**
     * Built, started and resumed once per test, since JUnit makes a new instance of the class for
     * each test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aRewardedAdGrantsItsRewardOnlyAfterItHasLoaded() {
        List<String> events = new ArrayList<>();
        AdLoaderBase rewarded = AdLoaderFactory.create(activity, 2, "reward-unit", new AdCallback() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onUserRewarded() { events.add("rewarded"); }
            @Override public void onAdHidden() { events.add("hidden"); }
        });
        // Showing before any load has no effect: not one callback is recorded.
        rewarded.show();
        assertTrue(events.isEmpty());

        rewarded.load();
        // The load completes on the main looper, so the looper must be idled before isReady turns
        // true.
        ShadowLooper.idleMainLooper();
        assertTrue(rewarded.isReady());
        rewarded.show();
        // The events come in load, reward, hidden order. After one show the ad is used up and no
        // longer ready.
        assertEquals(List.of("loaded", "rewarded", "hidden"), events);
        assertFalse(rewarded.isReady());
    }

    /** What the analytics stand-in logged: "event name {key=value}". */
    private static List<String> events(String prefix) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            if (item.msg.startsWith("event " + prefix)) {
                // substring(6) drops the leading "event " (six characters), leaving the name and
                // its key=value map.
                out.add(item.msg.substring(6));
            }
        }
        return out;
    }

    @Test
    public void aFeedLoadsOneNativeAdPerPositionAndWaitsWhileTheListScrolls() {
        List<String> events = new ArrayList<>();
        InfoFlowAdLoader feed = new InfoFlowAdLoader(activity, AdConfigBean.AdUnit.HOME_INFO.getId(), () -> new MaxNativeAdView(
                new MaxNativeAdViewBinder.Builder(android.R.layout.simple_list_item_1).build(), activity));
        AdItemInfo info = new AdItemInfo() {
            @Override public void onAdClicked(int index) { }
            @Override public void onAdLoaded(int index) { events.add("loaded " + index); }
            @Override public void onAdLoadFailed(int index, MaxError maxError) { }
        };

        // A non-zero scroll state means the list is moving. The request is still logged, typed as
        // sliding, but no native ad is created and position 4 has no view.
        feed.scrollState = 1;
        feed.loadAdWithListener(4, info);
        assertEquals(List.of("information_flow_ad_request {position=home, type=sliding}"), events("information_flow_ad_request"));
        assertTrue(feed.nativeAds.isEmpty());
        assertNull(feed.getNativeAdView(4));

        feed.scrollState = 0;
        // With the list idle, the same call creates the loader for position 4. loadAt then starts
        // its load, and the identity check below shows that loadAt reuses that loader instead of
        // building a new one.
        feed.loadAdWithListener(4, info);
        NativeAdItemLoader first = feed.nativeAds.get(4);
        feed.loadAt(4);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded 4"), events);
        assertTrue(first == feed.nativeAds.get(4) && first.isReady());
        assertNotNull(feed.getNativeAdView(4));
        assertEquals(List.of("information_flow_ad_load_success {position=home}"), events("information_flow_ad_load_success"));
        assertEquals(List.of("information_flow_ad_show {position=home}"), events("information_flow_ad_show"));

        // clearAll empties both per-position maps, the ad loaders and their listener infos.
        feed.clearAll();
        assertTrue(feed.nativeAds.isEmpty() && feed.adInfos.isEmpty());
    }
}
