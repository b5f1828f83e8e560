package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import adloader.AdLoaderBase;
import aditem.AdItemInfo;

import app.misc.AdCallback;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The app's MAX ad loaders over the AppLovin stand-in (no ad is ever paid). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until MWApplication builds
public class AdLoadersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aRewardedAdGrantsItsRewardOnlyAfterItHasLoaded() {
        List<String> events = new ArrayList<>();
        AdLoaderBase rewarded = AdLoaderFactory.create(activity, 2, "reward-unit", new AdCallback() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onUserRewarded() { events.add("rewarded"); }
            @Override public void onAdHidden() { events.add("hidden"); }
        });
        rewarded.show();
        assertTrue(events.isEmpty());

        rewarded.load();
        ShadowLooper.idleMainLooper();
        assertTrue(rewarded.isReady());
        rewarded.show();
        assertEquals(List.of("loaded", "rewarded", "hidden"), events);
        assertFalse(rewarded.isReady());
    }

    @Test
    public void aFeedLoadsOneNativeAdPerPositionAndWaitsWhileTheListScrolls() {
        List<String> events = new ArrayList<>();
        List<String> deferred = new ArrayList<>();
        NativeAdManager feed = new NativeAdManager(activity, "feed-unit", () -> new MaxNativeAdView(
                new MaxNativeAdViewBinder.Builder(android.R.layout.simple_list_item_1).build(), activity)) {
            @Override public void loadWhenIdle() { deferred.add("idle"); }
            @Override public void releaseAll() { }
        };
        AdItemInfo info = new AdItemInfo() {
            @Override public void onAdClicked(int index) { }
            @Override public void onAdLoaded(int index) { events.add("loaded " + index); }
            @Override public void onAdLoadFailed(int index, MaxError maxError) { }
        };
        feed.adInfos.put(4, info);

        feed.scrollState = 1;
        feed.loadAt(4);
        assertEquals(List.of("idle"), deferred);
        assertTrue(feed.nativeAds.isEmpty());

        feed.scrollState = 0;
        feed.loadAt(4);
        NativeAdItemLoader first = feed.nativeAds.get(4);
        feed.loadAt(4);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded 4"), events);
        assertTrue(first == feed.nativeAds.get(4) && first.isReady());

        feed.clearAll();
        assertTrue(feed.nativeAds.isEmpty() && feed.adInfos.isEmpty());
    }
}
