/*
 * Manages native ads for list positions. loadAt creates one NativeAdItemLoader per index, stores
 * it in nativeAds and routes its events to the AdItemInfo registered for that index in adInfos.
 * AdScrollListener writes scrollState and reads pendingIndices and recyclerView, so while the list
 * scrolls, loads are deferred to the subclass's loadWhenIdle. clearAll destroys the loaders and
 * empties all three collections.
 */
package app.ads.loader;

import aditem.AdItemInfo;

import nativead.NativeAdViewProvider;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import app.misc.AdCallback;

public abstract class NativeAdManager {
    public static final int INITIAL_INDEX;
    /**
     * Keyed by adapter position. An entry exists from the start of a load until that load fails,
     * which blocks duplicate requests for the same index.
     */
    public HashMap<Integer, NativeAdItemLoader> nativeAds = new HashMap<>(100);
    /**
     * Positions awaiting ads, scanned in order by AdScrollListener when scrolling stops.
     */
    public ArrayList<Integer> pendingIndices = new ArrayList<>();
    public HashMap<Integer, AdItemInfo> adInfos = new HashMap<>();
    public int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    public Context context;
    public String adUnitId;
    public NativeAdViewProvider adConfig;
    /**
     * Null until set after construction; AdScrollListener posts through it.
     */
    public RecyclerView recyclerView;

    static {
        INITIAL_INDEX = 0;
    }

    public NativeAdManager(Context context, String adUnitId, NativeAdViewProvider nativeAdViewProvider) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adConfig = nativeAdViewProvider;
        this.recyclerView = null;
    }

    public abstract void loadWhenIdle();

    public abstract void releaseAll();

    public final void clearAll() {
        HashMap<Integer, NativeAdItemLoader> hashMap = this.nativeAds;
        if (hashMap != null) {
            Collection<NativeAdItemLoader> values = hashMap.values();
            if (values != null) {
                for (NativeAdItemLoader loader : values) {
                    if (loader != null) {
                        loader.destroy();
                    }
                }
            }
            this.nativeAds.clear();
        }
        this.pendingIndices.clear();
        this.adInfos.clear();
    }

    public final void loadAt(final int index) {
        // An existing loader, whether still loading or loaded, turns a repeat call for the same
        // index into a no-op.
        if (this.nativeAds.get(Integer.valueOf(index)) != null) {
            return;
        }
        if (this.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            loadWhenIdle();
            return;
        }
        // The subclass's releaseAll runs before each new load starts.
        releaseAll();
        NativeAdItemLoader nativeAdLoader = new NativeAdItemLoader(this.adUnitId, this.context, new AdCallback() {
            @Override // app.misc.AdCallback
            public final void onNativeClicked() {
                if (NativeAdManager.this.adInfos.get(Integer.valueOf(index)) != null) {
                    NativeAdManager.this.adInfos.get(Integer.valueOf(index)).onAdClicked(index);
                }
            }

            @Override // app.misc.AdCallback
            public final void onNativeLoadFailed(MaxError error) {
                if (NativeAdManager.this.adInfos.get(Integer.valueOf(index)) != null) {
                    NativeAdManager.this.adInfos.get(Integer.valueOf(index)).onAdLoadFailed(index, error);
                }
                // Removing the failed loader lets a later loadAt for this index try again.
                NativeAdManager.this.nativeAds.remove(Integer.valueOf(index));
            }

            @Override // app.misc.AdCallback
            public final void onNativeLoaded() {
                if (NativeAdManager.this.adInfos.get(Integer.valueOf(index)) != null) {
                    NativeAdManager.this.adInfos.get(Integer.valueOf(index)).onAdLoaded(index);
                }
            }
        });
        // Stored before load, so a failure callback's remove finds the entry.
        this.nativeAds.put(Integer.valueOf(index), nativeAdLoader);
        // The view is fetched from the provider for each load and decides whether the loader
        // renders into it.
        nativeAdLoader.adView = this.adConfig.getNativeAdView();
        nativeAdLoader.load();
    }
}
