/*
 * Drives the VIP offer popup. initData loads the reward tiers and stores their total VIP days.
 * requestReward sends a signed-out user to login, or else loads and plays a rewarded video. Each
 * rewarded video raises a stored count; once the count reaches a tier's requirement, that tier is
 * claimed from the server. pendingTier links the ad callbacks to the tap that started them, and
 * release drops open requests and the ad loader.
 */
package bd;

import android.content.Context;

import app.ads.loader.RewardedAdLoader;
import app.common.ToastUtil;
import app.misc.AdCallback;
import app.network.ApiServiceProvider;

import cd.PromotionPresenter;
import cd.PromotionView;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.RewardVipInfo;
import com.belbera.customizechanger.ui.activity.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import o9.PromotionPrefs;
import o9.UserPref;

import presenter.ActivityPresenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import user.UserManager;
import util.LoginManager;

/**
 * The VIP offer popup's presenter: the reward tiers come from the server; each tier needs a number of rewarded
 * videos (counted in {@link PromotionPrefs}); a tier reached is asked of the server, which decides the reward.
 */
public final class PromotionPresenterImpl extends ActivityPresenter<PromotionView> implements PromotionPresenter {

    /** The rewarded video's ad unit. */
    public static final String AD_UNIT = "offer_popup_reward";

    /**
     * Holds the tiers in server order. towards picks the first tier whose count reaches the
     * current one, so its choice follows this order.
     */
    public final List<RewardVipInfo> rewardList = new ArrayList<>();
    /**
     * Every server request made here joins this set, so release can drop them all at once.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public RewardedAdLoader adLoader;
    /** The tier a video is playing for (null when none). */
    public RewardVipInfo pendingTier;

    @Override
    public void initData() {
        subscriptions.add(ApiServiceProvider.getApiService().getRewardVipConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A missing body, a ret other than 200, or no result or rule list keeps the
                    // old tiers and only shows a network error.
                    if (result == null || result.getRet() != 200 || result.getResult() == null || result.getResult().getRuleList() == null) {
                        ToastUtil.show(R.string.network_error);
                        return;
                    }
                    rewardList.clear();
                    rewardList.addAll(result.getResult().getRuleList());
                    // Sums every tier's VIP days. Tiers of 1, 3 and 7 days store 11 as
                    // reward_vip_max_day.
                    int maxDay = 0;
                    for (RewardVipInfo tier : rewardList) {
                        maxDay += tier.getVipDay();
                    }
                    PromotionPrefs.get(activity).preferences.edit().putInt("reward_vip_max_day", maxDay).apply();
                    view.showRewards(rewardList);
                }, e -> ToastUtil.show(R.string.network_error)));
    }

    @Override
    public void start() {
        // Stores the signed-in user's id only when none was stored yet.
        if (LoginManager.getInstance().isLoggedIn() && UserPref.get(activity).getLastUserId().isEmpty()) {
            UserPref.get(activity).setLastUserId(UserManager.getInstance().getUserId());
        }
        view.setConfirmText(activity.getString(2131886838));
    }

    @Override
    public void login() {
        LoginActivity.startWithSource(activity, "offer_popup");
    }

    @Override
    public void requestReward(RewardVipInfo tier) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            login();
            return;
        }
        // Set before loading so that onAdLoaded knows a video is wanted. A later tap replaces it,
        // so the reward goes to the tier asked for most recently.
        pendingTier = tier;
        // The loader and its callback are made once and reused. The callback reads pendingTier
        // when it fires, not when it was made.
        if (adLoader == null) {
            adLoader = new RewardedAdLoader(AD_UNIT, activity, new AdCallback() {
                @Override
                public void onAdLoaded() {
                    if (pendingTier != null) {
                        adLoader.show();
                    }
                }

                @Override
                public void onUserRewarded() {
                    // Clearing pendingTier before granting means a second reward callback for the
                    // same video finds null and counts nothing.
                    RewardVipInfo watchedFor = pendingTier;
                    pendingTier = null;
                    if (watchedFor != null) {
                        rewarded(watchedFor);
                    }
                }
            });
        }
        adLoader.load();
    }

    /** One more video watched: counted toward the lowest tier not yet passed (the counts are cumulative; past the top,
     *  ASKED); once that tier's count is reached its reward is asked of the server. */
    public void rewarded(RewardVipInfo asked) {
        Context context = activity;
        PromotionPrefs prefs = PromotionPrefs.get(context);
        // The count lives in preferences, so videos add up across sessions. A missing key starts
        // at 0, so the first video gives 1.
        int count = prefs.preferences.getInt("key_vip_reward_ad_count", 0) + 1;
        prefs.setRewardAdCount(count);
        // With tiers needing 3 and 5 videos, counts 1 to 3 go toward the first tier and counts 4
        // and 5 toward the second.
        RewardVipInfo tier = towards(count, asked);
        // Below the target, a toast shows progress such as 2 of 3 and the method stops; the new
        // count is already saved.
        if (count < tier.getAdCount()) {
            ToastUtil.show(context.getString(R.string.promotion_videos_watched, count, tier.getAdCount()));
            return;
        }
        // The server gets the tier's id and the total count, and its reply decides how many VIP
        // days are granted.
        subscriptions.add(ApiServiceProvider.getApiService().claimRewardVip(tier.getItemId(), count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result == null || result.getRet() != 200 || result.getResult() == null) {
                        ToastUtil.show(R.string.promotion_reward_refused);
                        return;
                    }
                    prefs.setRewardClaimed(true);
                    // A tier not found in the list gives -1 and is treated as the top one.
                    int index = rewardList.indexOf(tier);
                    RewardVipInfo next = index >= 0 && index + 1 < rewardList.size() ? rewardList.get(index + 1) : null;
                    if (next == null) {
                        view.setConfirmText(context.getString(2131886954));
                    }
                    // Passes the videos still needed for the next tier and that tier's days; for
                    // example, a next tier needing 5 after a count of 3 leaves 2. At the top tier
                    // both are 0 and the flag is true.
                    view.showLockDialog(tier, next == null, result.getResult().getVipDay(),
                            next == null ? 0 : next.getAdCount() - count, next == null ? 0 : next.getVipDay());
                }, e -> ToastUtil.show(R.string.network_error)));
    }

    private RewardVipInfo towards(int count, RewardVipInfo asked) {
        for (RewardVipInfo t : rewardList) {
            // The first tier whose required count is at least the current count is the one this
            // video counts toward.
            if (t.getAdCount() >= count) {
                return t;
            }
        }
        return asked;
    }

    @Override
    public List getRewardList() {
        return rewardList;
    }

    /**
     * Clearing the subscriptions drops pending replies, so none reaches the view afterwards.
     */
    public void release() {
        subscriptions.clear();
        if (adLoader != null) {
            adLoader.destroy();
        }
    }
}
