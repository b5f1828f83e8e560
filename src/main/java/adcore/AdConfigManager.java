package adcore;

import com.base.compact.ad.AdSlot;

/**
 * The news pages' ad set-up by slot. No ad network is connected (the Baidu SDK is a stand-in that delivers
 * nothing), so every slot is off: no ads, no refresh.
 */
public final class AdConfigManager {

    public static AdConfig getConfig(String slotId, String pageType) {
        return new AdConfig();
    }

    public static String getSid(AdSlot slot) {
        return slot.sid;
    }
}
