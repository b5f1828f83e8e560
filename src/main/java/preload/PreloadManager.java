package preload;

import rewardad.AdService;

/**
 * Loads W's rewarded ad (AdService) again ahead of a picked photo's unlock, once an earlier showing gave it its
 * activity; a ready ad is kept.
 */
public final class PreloadManager {
    private PreloadManager() {
    }

    public static void preload() {
        AdService service = AdService.getInstance();
        if (service.activity != null && !service.isAdReady()) {
            service.loadAd();
        }
    }
}
