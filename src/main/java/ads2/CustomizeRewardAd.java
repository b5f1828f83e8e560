/*
 * Provides one lazily created rewarded-ad controller that differs from its RewardedAdController
 * base only by returning the CUSTOMIZE_REWARD ad unit from getAdUnit.
 */
package ads2;

import app.common.RewardedAdController;
import com.belbera.customizechanger.bean.AdConfigBean;

public final class CustomizeRewardAd extends RewardedAdController {
    public static volatile CustomizeRewardAd instance;

    public static CustomizeRewardAd getInstance() {
        // Double-checked locking on the volatile field creates the instance at most once across
        // threads.
        if (instance == null) {
            synchronized (CustomizeRewardAd.class) {
                if (instance == null) {
                    instance = new CustomizeRewardAd();
                }
            }
        }
        return instance;
    }

    @Override
    public final AdConfigBean.AdUnit getAdUnit() {
        return AdConfigBean.AdUnit.CUSTOMIZE_REWARD;
    }
}
