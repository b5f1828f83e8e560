package adcore;

import android.content.Context;
import android.view.ViewGroup;

import adview.AdView;

/**
 * Loads a slot's ad into an ad view. The slot's config decides; with no ad network connected (every slot off)
 * the view only gets its empty container: no ad, paid or not, is shown.
 */
public final class AdLoader {
    public final Context context;
    public final String slotId;
    public final String pageType;
    public boolean firstLoad = true;
    public AdView adView;

    private AdLoader(Context context, String slotId, String pageType) {
        this.context = context;
        this.slotId = slotId;
        this.pageType = pageType;
    }

    public static AdLoader create(Context context, String slotId, String pageType) {
        return new AdLoader(context, slotId, pageType);
    }

    public void load() {
        if (adView == null) {
            return;
        }
        ViewGroup container = adView.obtainAdContainer(!firstLoad);
        if (!AdConfigManager.getConfig(slotId, pageType).adSwitch) {
            container.removeAllViews();
            AdLog.print("AdLoader", "slot " + slotId + " is off: no ad");
        }
    }
}
