package o9;

import android.content.Context;

import c9.BasePreferences;

/** The VIP offer popup's saved state: the offer window, the rewarded videos watched and the rewards reached. */
public final class PromotionPrefs extends BasePreferences {
    private PromotionPrefs(Context context) {
        super(context.getApplicationContext().getSharedPreferences("vip_promotion", Context.MODE_PRIVATE));
    }

    public static PromotionPrefs get(Context context) {
        return new PromotionPrefs(context);
    }

    /** The offer's start and end (ms since 1970); both 0 before the first show. */
    public PromotionWindow getPromotionWindow() {
        PromotionWindow window = new PromotionWindow();
        window.startTime = preferences.getLong("key_promotion_start", 0);
        window.endTime = preferences.getLong("key_promotion_end", 0);
        return window;
    }

    /** Saves the window; null forgets it, so the next show opens a new one. */
    public void setPromotionWindow(PromotionWindow window) {
        preferences.edit().putLong("key_promotion_start", window == null ? 0 : window.startTime)
                .putLong("key_promotion_end", window == null ? 0 : window.endTime).apply();
    }

    public void setRewardAdCount(int count) {
        preferences.edit().putInt("key_vip_reward_ad_count", count).apply();
    }

    public void setRewardClaimed(boolean claimed) {
        preferences.edit().putBoolean("key_vip_reward_claimed", claimed).apply();
    }

    public void setTopRewardReached(boolean reached) {
        preferences.edit().putBoolean("key_vip_top_reward_reached", reached).apply();
    }

    public static final class PromotionWindow {
        public long startTime;
        public long endTime;
    }
}
