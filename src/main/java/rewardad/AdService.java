package rewardad;

import app.common.RewardedAdController;

import com.belbera.customizechanger.bean.AdConfigBean;

/**
 * Lazily created singleton rewarded-ad controller of the detail pages (sticker sets); it serves the
 * DETAIL_REWARD unit.
 */
public final class AdService extends RewardedAdController {
    public static volatile AdService instance;

    public static AdService getInstance() {
        if (instance == null) {
            synchronized (AdService.class) {
                if (instance == null) {
                    instance = new AdService();
                }
            }
        }
        return instance;
    }

    @Override
    public final AdConfigBean.AdUnit getAdUnit() {
        return AdConfigBean.AdUnit.DETAIL_REWARD;
    }
}
