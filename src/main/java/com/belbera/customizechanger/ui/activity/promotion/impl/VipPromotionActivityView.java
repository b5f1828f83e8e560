/*
 * Drives the VIP promotion screen: three reward tiers with progress bars, a countdown tied to a
 * promotion window stored in PromotionPrefs, and optional enter and exit animations. initView
 * reads the is_anim extra, records the show, resets progress if a different user is now logged in,
 * then starts the presenter. showRewards binds the tiers from the presenter's list and starts or
 * resumes the countdown. Clicks and lock-dialog results either start a login, setting
 * pendingRefresh for the activity's onResume, or ask the presenter for a reward. rewardInfo and
 * pendingRefresh are the state that onResume reads back.
 */
package com.belbera.customizechanger.ui.activity.promotion.impl;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import bd.CountdownFinishCallback;
import bd.CountdownTickCallback;
import bd.EnterAnimPreDrawListener;
import bd.RewardLottieListener;

import butterknife.BindView;
import butterknife.OnClick;

import c9.BasePreferences;

import cd.PromotionPresenter;
import cd.PromotionView;
import cd.RewardAnimCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.bean.RewardVipInfo;
import com.belbera.customizechanger.ui.dialog.LockSucDialog;
import com.belbera.customizechanger.ui.fragment.home.impl.HomeFragmentView;

import dd.CountdownController;
import dd.PromotionCountDownTimer;

import kotlin.Unit;

import util.LoginManager;
import util.DisplayUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import k4.AnalyticsAgent;
import k4.AnalyticsChecker;
import k4.AnalyticsConfig;
import k4.BooleanPrefHelper;

import o0.ExportMenuListener;

import o9.PromotionPrefs;
import o9.UserPref;

import user.UserManager;

import analytics.EventTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.LongRef;

import t.ColorHolder;

import u.StringPrefHelper;

import mvp.BaseMvpView;

public class VipPromotionActivityView extends BaseMvpView<PromotionPresenter> implements PromotionView {

    /**
     * Set from the is_anim intent extra; when false, closing skips the exit animation and finishes
     * directly.
     */
    public boolean animEnabled;
    @BindView(2131362500)
    public AppCompatTextView tvHour;
    @BindView(2131362786)
    public AppCompatTextView tvMinute;
    @BindView(2131363109)
    public AppCompatTextView tvSecond;
    @BindView(2131363054)
    public AppCompatTextView tvReward1;
    @BindView(2131363055)
    public AppCompatTextView tvReward2;
    @BindView(2131363056)
    public AppCompatTextView tvReward3;
    @BindView(2131363004)
    public ProgressBar pbReward1;
    @BindView(2131363005)
    public ProgressBar pbReward2;
    @BindView(2131363006)
    public ProgressBar pbReward3;
    @BindView(2131362720)
    public LottieAnimationView lottieReward1;
    @BindView(R.id.lottie_reward_2)
    public LottieAnimationView lottieReward2;
    @BindView(2131362523)
    public AppCompatImageView ivReward3;
    @BindView(2131361874)
    public AppCompatTextView tvAdCount1;
    @BindView(2131361875)
    public AppCompatTextView tvAdCount2;
    @BindView(2131361876)
    public AppCompatTextView tvAdCount3;
    @BindView(2131361994)
    public AppCompatTextView tvBottom;
    @BindView(R.id.bt_confirm)
    public TextView btConfirm;
    @BindView(R.id.iv_cancel)
    public AppCompatImageView ivCancel;
    @BindView(2131362944)
    public ViewGroup mParentView;
    /**
     * totalAdCount is the third tier's ad count and watchedAdCount is the count read from
     * key_vip_reward_ad_count; both are zeroed or reloaded when progress resets.
     */
    public int totalAdCount = 0;
    public int watchedAdCount = 0;
    /**
     * rewardInfo is the tier last offered in the lock dialog. It is null until showLockDialog runs
     * and after a user switch.
     */
    public boolean pendingRefresh = false;
    public RewardVipInfo rewardInfo = null;
    public CountdownController countdownTimer = null;
    /**
     * Exit-animation target offsets, computed once in playExitAnimation; zero in either axis means
     * they are not computed yet.
     */
    public int offsetX = 0;
    public int offsetY = 0;
    public AnimatorSet enterAnimator;
    public AnimatorSet exitAnimator;

    @Override
    public void release() {
        // Animators are cancelled before super.release() so no end callback runs against a
        // released view.
        if (enterAnimator != null && enterAnimator.isRunning()) {
            enterAnimator.cancel();
        }
        if (exitAnimator != null && exitAnimator.isRunning()) {
            exitAnimator.cancel();
        }
        super.release();
        // Cancelling the timer and dropping both callbacks stops ticks from reaching this view
        // after release; the controller object itself is kept.
        if (countdownTimer != null) {
            CountDownTimer timer = countdownTimer.timer;
            if (timer != null) {
                timer.cancel();
            }
            countdownTimer.timer = null;
            countdownTimer.onTick = null;
            countdownTimer.onFinish = null;
        }
    }

    @Override
    public void showRewards(List<RewardVipInfo> rewardVipInfoList) {
        // Fewer than three entries leaves the screen unchanged, because every later index up to 2
        // is read unguarded.
        if (rewardVipInfoList == null || rewardVipInfoList.size() < 3) {
            return;
        }
        // Ad counts are cumulative thresholds, and each bar's max is the gap to the previous tier:
        // counts 3, 6, 10 give maxes 3, 3 and 4, while the labels show 3, 6 and 10. Progress is
        // passed as 0, so none of the tiers shows as reached here.
        int p1 = rewardVipInfoList.get(0).getAdCount();
        int p2 = rewardVipInfoList.get(1).getAdCount();
        totalAdCount = rewardVipInfoList.get(2).getAdCount();
        bindReward(rewardVipInfoList.get(0), tvReward1, pbReward1, lottieReward1, p1, 0, false);
        bindReward(rewardVipInfoList.get(1), tvReward2, pbReward2, lottieReward2, p2 - p1, 0, false);
        bindPlainReward(rewardVipInfoList.get(2), tvReward3, pbReward3, ivReward3, totalAdCount - p2, 0);
        tvAdCount1.setText(mActivity.getResources().getString(2131887191, "" + p1));
        tvAdCount2.setText(mActivity.getResources().getString(2131887191, "" + p2));
        tvAdCount3.setText(mActivity.getResources().getString(2131887191, "" + totalAdCount));
        watchedAdCount = PromotionPrefs.get(mActivity).preferences.getInt("key_vip_reward_ad_count", 0);
        int maxDay = PromotionPrefs.get(MWApplication.instance).preferences.getInt("reward_vip_max_day", 0);
        tvBottom.setText(mActivity.getResources().getString(2131887188, String.valueOf(maxDay)));
        // The controller and its callbacks are built once and reused on later calls, so repeated
        // showRewards calls share one countdown.
        if (countdownTimer == null) {
            CountdownController controller = new CountdownController();
            CountdownTickCallback tickCallback = new CountdownTickCallback(this);
            CountdownFinishCallback finishCallback = new CountdownFinishCallback(this);
            Intrinsics.checkNotNullParameter(tickCallback, "onTick");
            Intrinsics.checkNotNullParameter(finishCallback, "onFinish");
            controller.onTick = tickCallback;
            controller.onFinish = finishCallback;
            countdownTimer = controller;
        }
        CountdownController timerController = countdownTimer;
        Context context = mActivity;
        Objects.requireNonNull(timerController);
        Intrinsics.checkNotNullParameter(context, "context");
        PromotionPrefs prefs = PromotionPrefs.get(context.getApplicationContext());
        PromotionPrefs.PromotionWindow window = prefs.getPromotionWindow();
        LongRef remaining = new LongRef();
        countdown:
        {
            // An endTime of 0 means no window is stored yet. A one-day window starting now is
            // created and saved, so later shows count down to the same end.
            if (window.endTime == 0) {
                // first show: the offer lasts one day
                remaining.element = 86400000;
                window.startTime = new Date().getTime();
                window.endTime = new Date().getTime() + remaining.element;
                prefs.setPromotionWindow(window);
            } else {
                long now = new Date().getTime();
                // A window whose start lies after the current time ends the countdown at once
                // through onFinish, and no timer is started.
                if (window.startTime > now) {
                    Function0<Unit> onFinish = timerController.onFinish;
                    if (onFinish != null) {
                        onFinish.invoke();
                    }
                    break countdown;
                }
                // With endTime still ahead, remaining is the gap, for example endTime = now + 5000
                // gives 5000. An endTime already passed leaves remaining at 0, so no timer starts.
                if (window.endTime > now) {
                    remaining.element = window.endTime - now;
                }
            }
            if (remaining.element == 0) {
                break countdown;
            }
            // Any earlier timer is cancelled before being replaced, so only one timer ticks into
            // the controller.
            if (timerController.timer != null) {
                timerController.timer.cancel();
            }
            timerController.timer = new PromotionCountDownTimer(remaining, timerController, 1000);
            timerController.timer.start();
        }
        // The Lottie composition is loaded from assets asynchronously; RewardLottieListener
        // receives it once it is ready.
        LottieCompositionFactory.fromAsset(mActivity, "lottie/vip_reward.json").addListener(new RewardLottieListener(this));
    }

    @Override
    public void setConfirmText(String text) {
        // btConfirm is null once the bindings are cleared, so a late presenter call does nothing.
        if (btConfirm == null) {
            return;
        }
        btConfirm.setText(text);
    }

    @OnClick(value = {R.id.bt_confirm, R.id.iv_cancel})
    public void onClick(View view) {
        int id = view.getId();
        // Confirm has three outcomes: not logged in starts a login and marks a refresh for
        // onResume; button text equal to the string resource 2131886838 requests the third tier;
        // any other text closes the screen.
        if (id == R.id.bt_confirm) {
            if (!LoginManager.getInstance().isLoggedIn()) {
                pendingRefresh = true;
                mPresenter.login();
            } else if (btConfirm.getText().equals(mActivity.getString(2131886838))) {
                PromotionPresenter presenter = mPresenter;
                // Index 2 is the top tier, the same one showRewards binds to the third bar.
                presenter.requestReward((RewardVipInfo) presenter.getRewardList().get(2));
            } else {
                mActivity.finish();
            }
        } else if (id == R.id.iv_cancel) {
            // The close tap is logged before closing, whether or not the animation then plays.
            EventTracker.onEvent(MWApplication.instance, "offerpopup_closebt_click", null);
            if (animEnabled) {
                if (!isAnimating()) {
                    playExitAnimation();
                }
            } else {
                mActivity.finish();
            }
        }
    }

    // Resets the reward progress when a different user has logged in.
    public final boolean checkLoginChange() {
        UserPref userPref = UserPref.get(mActivity.getApplicationContext());
        // Stays true unless a reset happens. A reset needs a logged-in user, a non-empty stored
        // last user id, and a current id that differs ignoring case; an empty stored id never
        // triggers one. On reset the ad count, promotion window and claimed flag in PromotionPrefs
        // are cleared, and the new id is stored.
        boolean isUpdated = true;
        if (LoginManager.getInstance().isLoggedIn() && !userPref.getLastUserId().isEmpty()
                && !userPref.getLastUserId().equalsIgnoreCase(UserManager.getInstance().getUserId())) {
            userPref.setLastUserId(UserManager.getInstance().getUserId());
            PromotionPrefs.get(mActivity).setRewardAdCount(0);
            PromotionPrefs.get(mActivity).setPromotionWindow(null);
            PromotionPrefs.get(mActivity).setRewardClaimed(false);
            watchedAdCount = 0;
            rewardInfo = null;
            isUpdated = false;
        }
        return isUpdated;
    }

    @Override
    public void initView() {
        // Stretches the activity window to fill the screen in both directions.
        mActivity.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (!LoginManager.getInstance().isLoggedIn()) {
            // Clears the stored login token whenever no user is logged in.
            StringPrefHelper.putString(UserManager.getInstance().preferences, "user_login_token", "");
        }
        animEnabled = mActivity.getIntent().getBooleanExtra("is_anim", false);
        if (animEnabled) {
            // The enter animation is scheduled from a pre-draw listener, so it runs once the
            // parent view has been laid out.
            mParentView.getViewTreeObserver().addOnPreDrawListener(new EnterAnimPreDrawListener(this));
        }
        Context context = AnalyticsAgent.context;
        AnalyticsConfig adManager = AnalyticsAgent.config;
        // A missing analytics config passes a null app key to the enabled check.
        String appKey = adManager != null ? adManager.appKey : null;
        if (AnalyticsChecker.isEnabled(context, appKey)) {
            AnalyticsAgent.onEvent("offer_popup_show", null, false);
        }
        // Marks that the popup has been shown and stores the time of this show under
        // key_today_first_show_vip.
        BooleanPrefHelper.putBoolean(PromotionPrefs.get(mActivity).preferences, "key_is_first_show", false);
        BasePreferences prefs = PromotionPrefs.get(mActivity);
        long currentTimeMillis = System.currentTimeMillis();
        prefs.preferences.edit().putLong("key_today_first_show_vip", currentTimeMillis).apply();
        // Runs before the presenter starts, so a previous user's progress is cleared before any
        // data is loaded; its return value is not used here.
        checkLoginChange();
        mPresenter.initData();
        mPresenter.start();
    }

    @Override
    public int getLayoutId() {
        return 2131558511;
    }

    /**
     * True while either the enter or the exit animator is running; null animators count as not
     * running.
     */
    public final boolean isAnimating() {
        boolean isAnimating = false;
        if (enterAnimator == null || !enterAnimator.isRunning()) {
            if (exitAnimator == null || !exitAnimator.isRunning()) {
                isAnimating = false;
            } else {
                isAnimating = true;
            }
        } else {
            isAnimating = true;
        }
        return isAnimating;
    }

    /**
     * A tier counts as reached when progress is at least max; for example max 4 with progress 4 is
     * reached, and so is max 0 with progress 0. A reached tier gets the reached background, text
     * color and image, otherwise the unreached ones.
     */
    public final void bindPlainReward(RewardVipInfo rewardVipInfo, AppCompatTextView textView, ProgressBar progressBar, AppCompatImageView appCompatImageView, int max, int progress) {
        textView.setText(mActivity.getString(2131887187, "" + rewardVipInfo.getVipDay()));
        if (progress >= max) {
            textView.setBackgroundResource(2131231796);
            textView.setTextColor(mActivity.getResources().getColor(R.color.promotion_reached_text));
            appCompatImageView.setImageResource(2131231798);
        } else {
            appCompatImageView.setImageResource(2131231797);
            textView.setBackgroundResource(2131231799);
            textView.setTextColor(mActivity.getResources().getColor(2131100022));
        }
        progressBar.setMax(max);
        progressBar.setProgress(progress);
    }

    /**
     * Same binding as bindAnimatedReward, with no callback.
     */
    public final void bindReward(RewardVipInfo rewardVipInfo, AppCompatTextView textView, ProgressBar progressBar, LottieAnimationView appCompatImageView, int max, int i2, boolean animEnabled) {
        bindAnimatedReward(rewardVipInfo, textView, progressBar, appCompatImageView, max, i2, animEnabled, null);
    }

    /**
     * Reached tiers either play the Lottie from frame 0 or, without animation, jump to the last
     * frame and hold it. Unreached tiers hold the first frame.
     */
    public final void bindAnimatedReward(RewardVipInfo rewardVipInfo, AppCompatTextView textView, ProgressBar progressBar, LottieAnimationView lottieView, int max, int progress, boolean animEnabled, RewardAnimCallback callback) {
        textView.setText(mActivity.getString(2131887187, "" + rewardVipInfo.getVipDay()));
        if (progress >= max) {
            textView.setBackgroundResource(2131231796);
            textView.setTextColor(mActivity.getResources().getColor(R.color.promotion_reached_text));
            if (animEnabled) {
                // A listener is added on each animated call, and when the animation ends it posts
                // the callback wrapper to the main handler after 500 ms.
                lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        MWApplication.mainHandler.postDelayed(new ExportMenuListener(callback), 500);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
                lottieView.setProgress(0);
                lottieView.playAnimation();
            } else {
                lottieView.setProgress(1);
                lottieView.pauseAnimation();
            }
        } else {
            lottieView.setProgress(0);
            lottieView.pauseAnimation();
            textView.setBackgroundResource(2131231799);
            textView.setTextColor(mActivity.getResources().getColor(2131100022));
        }
        progressBar.setMax(max);
        progressBar.setProgress(progress);
    }

    /**
     * Stores the offered tier in rewardInfo so later result handling and onResume use it. The
     * three counts are sent to the dialog as strings, and isReOpen sets its renewal flag.
     */
    public void showLockDialog(RewardVipInfo rewardVipInfo, boolean isReOpen, int currentAmount, int vipDay, int lockDays) {
        rewardInfo = rewardVipInfo;
        LockSucDialog dialog = new LockSucDialog(mActivity);
        String str1 = "" + currentAmount;
        String str2 = "" + vipDay;
        String vipDay2 = "" + lockDays;
        Intrinsics.checkNotNullParameter(str1, "getVipDay");
        Intrinsics.checkNotNullParameter(str2, "againWatchVideo");
        Intrinsics.checkNotNullParameter(vipDay2, "againGetVipDay");
        dialog.userViewCount = str1;
        dialog.userTotalAdsRevenue = str2;
        dialog.exclusiveResourceCount = vipDay2;
        dialog.isRenewal = isReOpen;
        Function1 listener = new Function1() {
            @Override
            public Object invoke(Object obj) {
                int i2 = (Integer) obj;
                // Result 1 starts a login when logged out, setting pendingRefresh so onResume
                // resumes, and otherwise requests the stored reward. Result 2 marks the top reward
                // reached only when the stored tier equals list index 2. Other results do nothing.
                if (i2 != 1) {
                    if (i2 == 2 && rewardInfo.equals(((PromotionPresenter) mPresenter).getRewardList().get(2))) {
                        PromotionPrefs.get(mActivity).setTopRewardReached(true);
                    }
                } else {
                    if (!LoginManager.getInstance().isLoggedIn()) {
                        pendingRefresh = true;
                        mPresenter.login();
                    } else {
                        mPresenter.requestReward(rewardInfo);
                    }
                }
                return null;
            }
        };
        Intrinsics.checkNotNullParameter(listener, "listener");
        dialog.onResultListener = listener;
        dialog.show();
    }

    public final void playExitAnimation() {
        Drawable iconPic;
        // Offsets are worked out only while either is still zero, so the target is fixed the first
        // time the exit animation plays.
        if (offsetX == 0 || offsetY == 0) {
            int[] location = new int[2];
            mParentView.getLocationOnScreen(location);
            Context context = mActivity;
            Object colorValue = ColorHolder.lock;
            iconPic = context.getDrawable(2131231559);
            // Fallback icon width used when the drawable cannot be loaded.
            int iconIntrinsicWidth = 200 - DisplayUtils.dp2px(mActivity, 10);
            if (iconPic != null) {
                iconIntrinsicWidth = iconPic.getIntrinsicWidth();
            }
            int[] iconLocation = HomeFragmentView.vipIconLocation;
            // A zero in either coordinate means the home icon position is unknown, and a fallback
            // near the bottom-right is used. For example, a width of 1080, an icon width of 100, a
            // dp2px(10) result of 30 and a parent width of 900 give 1080 - 50 - 30 - 450 = 550.
            if (iconLocation[0] == 0 || iconLocation[1] == 0) {
                offsetX = DisplayUtils.getScreenWidth(mActivity) - (iconIntrinsicWidth / 2) - DisplayUtils.dp2px(mActivity, 10) - (mParentView.getWidth() / 2);
                offsetY = DisplayUtils.getScreenHeight(mActivity) - DisplayUtils.dp2px(mActivity, 150) - (mParentView.getHeight() / 2);
            } else {
                // Offsets move the parent's center onto the icon. The vertical offset also
                // subtracts the parent's top from getLocationOnScreen, because translation is
                // relative to the parent's laid-out position.
                offsetX = iconLocation[0] - (mParentView.getWidth() / 2);
                offsetY = iconLocation[1] - (mParentView.getHeight() / 2) - location[1];
            }
        }
        // The animator set is built once with the offsets current at that time and reused for
        // later exits.
        if (exitAnimator == null) {
            ObjectAnimator translationX = ObjectAnimator.ofFloat(mParentView, "translationX", 0, offsetX);
            ObjectAnimator translationY = ObjectAnimator.ofFloat(mParentView, "translationY", 0, offsetY);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(mParentView, "scaleX", 1, 0);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(mParentView, "scaleY", 1, 0);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mParentView, "alpha", 1, 0);
            exitAnimator = new AnimatorSet();
            exitAnimator.setInterpolator(new AccelerateInterpolator());
            exitAnimator.playTogether(translationX, translationY, scaleX, scaleY, alpha);
            exitAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Finishing in onAnimationEnd means the activity closes only after the
                    // shrink-and-fade completes.
                    mActivity.finish();
                }
            });
            exitAnimator.setDuration(450);
        }
        // A running exit is cancelled and started again from the beginning.
        if (exitAnimator.isRunning()) {
            exitAnimator.cancel();
        }
        exitAnimator.start();
    }
}
