package core;

import android.app.Activity;

import com.base.compact.ad.AdPlacement;
import com.base.compact.ad.view.AutoRefreshAdView;

/**
 * Requests a placement's native ad into a container. The placement's slot is set on the container, which asks its
 * ad config; with no ad network connected the container stays without an ad.
 */
public final class AdLoader {
    /** Who is told of placements whose pages went away (none is set up). */
    public static AdListener listener;

    public final Activity activity;
    public final AdPlacement placement;
    public final String pageFrom;
    /** Whether a cached ad may be shown again instead of a new request. */
    public boolean cacheDisplay = true;
    public AutoRefreshAdView container;

    private AdLoader(Activity activity, AdPlacement placement, String pageFrom) {
        this.activity = activity;
        this.placement = placement;
        this.pageFrom = pageFrom;
    }

    public static AdLoader obtain(Activity activity, AdPlacement placement, String pageFrom) {
        return new AdLoader(activity, placement, pageFrom);
    }

    public void load() {
        if (container == null) {
            return;
        }
        container.setSlot(placement.name().toLowerCase(java.util.Locale.ROOT), pageFrom);
        adcore.AdLoader loader = adcore.AdLoader.create(activity, container.getSid(), pageFrom);
        loader.adView = container;
        loader.load();
    }
}
