/*
 * Hosts an ad in a FrameLayout and reloads it on a timer, keeping at most two child containers:
 * index 0 holds the newest ad and index 1 the previous one. setSlot stores the slot and page type
 * and reads the refresh settings through loadRefreshConfig. obtainAdContainer and
 * createAdContainer hand out a container tagged AD_LOAD. When startRefresh runs with both
 * containers filled, it slides the new ad in and the old one out, removes the old one and queues
 * the next tick with scheduleRefresh. Each tick lowers the remaining count and starts a new
 * AdLoader pointed at this view, while visibility, focus and detach changes drop queued ticks.
 */
package com.base.compact.ad.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.base.compact.ad.AdSlot;
import com.base.compact.ad.R;
import com.base.compact.news.NewsListHolder;

import adview.AdView;
import adview.ListFragment;

import logging.DebugLog;

import adcore.AdConfig;
import adcore.AdConfigManager;
import adcore.AdLoader;
import adcore.AdLog;

import cpudata.CpuDataAdapter;
import adlistener.VisibleListenerImpl;
import adholder.AdPage;

public class AutoRefreshAdView extends FrameLayout implements AdView {

    /**
     * startRefresh casts this to VisibleListenerImpl, so a listener of any other type makes
     * startRefresh throw ClassCastException.
     */
    public OnVisibleChangeListener onVisibleChangeListener;

    /**
     * Position of the ad in the list
     */
    public int position;

    /**
     * Slot id
     */
    public String slotId;

    /**
     * Ad type
     */
    public String adType;
    /**
     * Container of the newest ad, slid in on refresh
     */
    public ViewGroup frontContainer;

    /**
     * Container of the previous ad, slid out on refresh
     */
    public ViewGroup backContainer;

    /**
     * Ad refresh interval in seconds
     */
    public int refreshCycle;

    /**
     * Max ad refresh times
     */
    public int maxRefreshTimes;

    /**
     * Remaining ad refresh times
     */
    public int remainingRefreshTimes;

    /**
     * 用来恢复刷新传入的新状态
     */
    public int newState;
    /**
     * Ad transition animation
     */
    public Animation outAnimation;
    /**
     * Slide-in counterpart of outAnimation, played on the front container. Both are built once in
     * the three-argument constructor and reused for every refresh.
     */
    public Animation inAnimation;

    /**
     * Page type
     */
    public String pageType;
    /**
     * Ad switch
     */
    public boolean adSwitch;

    /**
     * Need to refresh
     */
    public boolean refreshEnabled;
    /**
     * Last focus state seen by onWindowFocusChanged. Because it starts true, refresh restarts only
     * when focus comes back after a loss.
     */
    public boolean windowFocused = true;


    /**
     * When this is a CpuDataAdapter, every handler tick copies the current refresh count into it.
     */
    public IBasicCPUData basicCpuData;

    /**
     * Delegates with defStyleAttr 0 so the animations are built in one place.
     */
    public AutoRefreshAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * getFirstItemPosition and getLastItemPosition cast this to NewsListHolder, so any non-null
     * value must be one.
     */
    public ListFragment listFragment;

    public AutoRefreshAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inAnimation has no initializer, so this check passes on construction and the animation
        // is built here.
        if (inAnimation == null) {
            // X moves from -1 to 0 parent widths with no Y change, so the new ad enters from the
            // left; for a 1080 px parent it starts at x = -1080.
            inAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
            // 1500 ms, and fill-after holds the end position once it finishes.
            inAnimation.setDuration(1500);
            inAnimation.setFillAfter(true);
        }

        if (outAnimation == null) {
            // X moves from 0 to +1 parent widths, so the old ad leaves to the right in step with
            // inAnimation.
            outAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
            outAnimation.setDuration(1500);
            outAnimation.setFillAfter(true);
        }

    }

    /**
     * Bound to the Looper of the thread that builds the view, and each message is one refresh
     * tick. Returning false also lets the Handler run its own handleMessage.
     */
    public Handler refreshHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Lowered before loading, so getRefreshCounts already counts this tick: with max 5 and
            // 5 remaining, after the first tick it holds 4 and the count is 1.
            remainingRefreshTimes--;
            if (basicCpuData != null && basicCpuData instanceof CpuDataAdapter) {
                ((CpuDataAdapter) basicCpuData).refreshCounts = getRefreshCounts();
            }
            AdLog.print("AdLoadHelper+AutoRefreshAdView", "refresh times is :" + remainingRefreshTimes + "--> postion:" + position);
            Context context = AutoRefreshAdView.this.getContext();
            // A new loader per tick: firstLoad is cleared for a refresh load, and adView gives the
            // loader this view.
            AdLoader adLoader = AdLoader.create(context, slotId, pageType);
            adLoader.firstLoad = false;
            adLoader.adView = AutoRefreshAdView.this;
            adLoader.load();
            return false;
        }
    });

    /**
     * loadRefreshConfig does nothing while refreshCycle is non-zero. A second call with another
     * slot therefore keeps the old settings until resetRefresh or a visibility change zeroes the
     * cycle.
     */
    @Override
    public void setSlot(String sid, String pageType) {
        this.slotId = sid;
        this.pageType = pageType;
        loadRefreshConfig();
    }

    @Override
    public ViewGroup obtainAdContainer(boolean crash) {
        // With refresh off and one child, that child is reused if it carries an AdState tag.
        // Otherwise createAdContainer clears it and builds a new one.
        if (!refreshEnabled && getChildCount() == 1) {
            if (getChildAt(0).getTag() instanceof AdState) {
                return (ViewGroup) getChildAt(0);
            }
            return createAdContainer(crash);
        }
        // With two children and a tagged first child, the front container at index 0 is reused.
        if (getChildCount() == 2 && getChildAt(0).getTag() instanceof AdState) {
            return (ViewGroup) getChildAt(0);
        }
        return createAdContainer(crash);
    }

    @Override
    public synchronized void startRefresh() {
        // With no container there is nothing to show or refresh.
        View firstChild = getChildAt(0);
        if (firstChild == null) {
            return;
        }
        if (onVisibleChangeListener != null) {
            VisibleListenerImpl listener = (VisibleListenerImpl) onVisibleChangeListener;
            // Type 1 targets a feed holder and any other type a draw holder; either ad container
            // is made visible before any guard below.
            switch (listener.type) {
                case 1:
                    ((AdPage.FeedAdHolder) listener.target).adContainer.setVisibility(View.VISIBLE);
                    break;
                default:
                    ((AdPage.DrawAdHolder) listener.target).adContainer.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // From here the front container counts as shown, so once it has children createAdContainer
        // adds a second container instead of reusing it.
        firstChild.setTag(AdState.AD_SHOW);
        // Each guard below returns without queuing a tick, so refresh stays stopped until
        // startRefresh is called again.
        if (TextUtils.isEmpty(slotId)) {
            DebugLog.log("cycleRefresh mSID is null", "msg");

            return;
        }
        if (!refreshEnabled) {
            DebugLog.log("mADRefreshSw is false", "msg");
            return;
        }

        // Any non-zero value set through setNewState pauses refresh.
        if (getNewState() != 0) {
            DebugLog.log("getNewState()  != 0", "msg");
            return;
        }


        // isShown needs this view and all its ancestors to be visible and attached.
        if (!isShown()) {
            AdLog.print("AdLoadHelper+AutoRefreshAdView", "refreshAndAnimator mAdRefreshCycle !isShown:" + isShown() + ",mSID:" + slotId+",position"+position);
            return;
        }
        // createAdContainer inserts new containers at index 0, so index 0 is the new ad and index
        // 1 the old one.
        if (getChildCount() >= 2) {
            frontContainer = (ViewGroup) getChildAt(0);
            backContainer = (ViewGroup) getChildAt(1);
            DebugLog.log("First getChildCount" + frontContainer.getChildCount() + ",Second getChildCount" + backContainer.getChildCount(), "msg");

            // An empty container leaves nothing to animate, so empty ones are removed and only the
            // next tick is queued. After index 0 is removed, the back container moves to index 0,
            // getChildAt(1) returns null, and the second removal is skipped.
            if (frontContainer.getChildCount() == 0 || backContainer.getChildCount() == 0) {
                if (frontContainer.getChildCount() == 0 && getChildAt(0) != null) {
                    removeViewAt(0);
                }
                if (backContainer.getChildCount() == 0 && getChildAt(1) != null) {
                    removeViewAt(1);
                }
                scheduleRefresh();
                return;
            }
            // The same Animation objects serve every refresh, so they are reset to start from the
            // beginning.
            outAnimation.reset();
            inAnimation.reset();
            if (frontContainer != null) {
                frontContainer.startAnimation(inAnimation);
            }
            if (backContainer != null) {
                backContainer.startAnimation(outAnimation);
            }
            // Only the end of the in-animation drives cleanup, and this listener replaces the one
            // set on the previous refresh.
            inAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    AdLog.print("AdLoadHelper+AutoRefreshAdView", "refreshAndAnimator onAnimationEnd:" + slotId);
                    // Removes everything past index 0 (the old ad) so that only the new ad stays.
                    while (getChildCount() > 1) {
                        removeViewAt(1);
                    }
                    scheduleRefresh();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // With zero or one child there is no transition, so only the next tick is queued.
            scheduleRefresh();
        }
    }

    /**
     * Keeps at most two children by dropping views from index 0 until fewer than two remain, then
     * inserting. addView(View) also comes through here.
     */
    @Override
    public void addView(View child, int index) {
        AdLog.print("AdLoadHelper+AutoRefreshAdView", "refreshAndAnimator addView:" + slotId);

        while (getChildCount() >= 2) {
            removeViewAt(0);
        }

        super.addView(child, index);
    }

    /**
     * With crash set and one child present, that child is reused as is. Otherwise, with refresh
     * off, all children are cleared. A new container tagged AD_LOAD goes in at index 0.
     */
    public final ViewGroup createAdContainer(boolean crash) {
        // With crash set and one child, that child is reused whatever its state.
        if (crash && getChildCount() == 1) {
            return (ViewGroup) getChildAt(0);
        }
        // With refresh off, only one ad is ever kept.
        if (!refreshEnabled) {
            removeAllViews();
        }
        if (getChildCount() == 1) {
            ViewGroup adLoadView = (ViewGroup) getChildAt(0);
            // A single child is reused while it is still loading or empty. A null tag also leads
            // to reuse, but a tag that is not an AdState throws ClassCastException. Only a shown,
            // filled ad makes a second container, so the old one can slide out.
            if (((AdState) adLoadView.getTag()) != AdState.AD_SHOW || adLoadView.getChildCount() == 0) {
                AdLog.print("AdLoadHelper+AutoRefreshAdView", "generalAdView AdLoadStep:" + false);
                return (ViewGroup) getChildAt(0);
            } else {
                AdLog.print("AdLoadHelper+AutoRefreshAdView", "generalAdView AdLoadStep:" + true);
            }
        }
        FrameLayout adView = new FrameLayout(getContext());
        // obtainAdContainer reuses only containers that carry an AdState tag.
        adView.setTag(AdState.AD_LOAD);
        // Goes through the addView override above, which trims children first.
        addView(adView, 0);
        return adView;
    }

    /**
     * 判断所给布局是否可见
     */
    public boolean isVisibleOnScreen() {
        Rect rect = new Rect();
        getLocalVisibleRect(rect);
        AdLog.print("AdLoadHelper+AutoRefreshAdView", "isVisible rect.bottom: " + rect.bottom + "getHeight():" + getHeight() + "," + slotId);
        // getLocalVisibleRect fills in the visible part in this view's own coordinates, so any
        // partly visible view with a non-zero height counts as visible.
        return rect.bottom > 0 && getHeight() > 0;
    }


    public void resetRefresh() {
        AdLog.print("AdLoadHelper+AutoRefreshAdView", "reset: getChildCount:" + getChildCount() + "," + slotId);
        // Zeroing the cycle lets loadRefreshConfig read the config again, which also resets the
        // remaining count to the max.
        refreshCycle = 0;
        loadRefreshConfig();
        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(null);
            // Passing null clears every pending message and callback of this handler, including a
            // queued tick.
            refreshHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Any change, even to visible, reloads the config and resets the count. Only a non-visible
        // state also drops the queued tick, and nothing here restarts refresh.
        refreshCycle = 0;
        loadRefreshConfig();
        if (visibility != View.VISIBLE) {
            if (refreshHandler != null) {
                refreshHandler.removeCallbacks(null);
                refreshHandler.removeCallbacksAndMessages(null);
            }
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Empty slots and the NEWS_LIST_NATIVE_OUTER slot return early, so windowFocused is not
        // updated for them.
        if (TextUtils.isEmpty(slotId) || slotId.equals(AdConfigManager.getSid(AdSlot.NEWS_LIST_NATIVE_OUTER))) {
            return;
        }
        if (hasWindowFocus) {
            // Restarts only when focus returns after a loss, not on every focus event.
            if (!windowFocused) {
                AdLog.print("AdLoadHelper+AutoRefreshAdView", "onWindowFocusChanged hasWindowFocus: " + hasWindowFocus);
                startRefresh();
            }
        } else {
            AdLog.print("AdLoadHelper+AutoRefreshAdView", "onWindowFocusChanged hasWindowFocus : " + hasWindowFocus);
            if (refreshHandler != null) {
                refreshHandler.removeCallbacks(null);
                refreshHandler.removeCallbacksAndMessages(null);
            }
        }
        windowFocused = hasWindowFocus;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops animations and queued ticks so that nothing fires on a detached view.
        if (outAnimation != null) {
            outAnimation.cancel();
        }
        if (inAnimation != null) {
            inAnimation.cancel();
        }
        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Schedule the next refresh
     */
    public final void scheduleRefresh() {
        AdLog.print("AdLoadHelper+AutoRefreshAdView", "sendRefreshMassage:" + slotId + "mAdRefreshMaxTimes:" + remainingRefreshTimes);
        // When the count reaches 0, no tick is queued and refresh ends. A cycle of 30 gives a
        // 30000 ms delay, and a cycle of 0 queues the tick with no delay.
        if (remainingRefreshTimes > 0) {
            if (refreshHandler != null) {
                refreshHandler.sendEmptyMessageDelayed(0, refreshCycle * 1000);
            }
        }
    }

    public void setOnLineVisibleChangeListener(OnVisibleChangeListener onVisibleChangeListener) {
        this.onVisibleChangeListener = onVisibleChangeListener;
    }

    /**
     * Has no methods; startRefresh reads it only by casting.
     */
    public interface OnVisibleChangeListener {
    }

    /**
     * Load refresh config
     */
    public final void loadRefreshConfig() {
        // An empty slot or an already loaded cycle keeps the current values.
        if (TextUtils.isEmpty(slotId) || refreshCycle != 0) {
            return;
        }
        AdConfig sceneAdConfig = AdConfigManager.getConfig(slotId, pageType);
        refreshCycle = sceneAdConfig.refreshCycle;
        maxRefreshTimes = sceneAdConfig.refreshMaxTimes;
        // Every reload restarts the remaining count at the max.
        remainingRefreshTimes = maxRefreshTimes;
        refreshEnabled = sceneAdConfig.refreshSwitch;
        adSwitch = sceneAdConfig.adSwitch;
        AdLog.debug("AdLoadHelper+AutoRefreshAdViewsetInnerData()",
                "mAdRefreshCycle:" + refreshCycle + "-->mAdRefreshMaxTimes:" + remainingRefreshTimes +
                        "-->mADRefreshSw:" + refreshEnabled + "-->mADSw:" + adSwitch);
    }

    /**
     * Tags on child containers; obtainAdContainer and createAdContainer use them to decide on
     * reuse.
     */
    public enum AdState {
        AD_LOAD,//广告请求中
        AD_SHOW,//广告Loaded

    }

    public String getAdType() {
        return adType;
    }

    @Override
    public void setAdType(String mAdType) {
        this.adType = mAdType;
    }

    @Override
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSid() {
        return slotId;
    }

    /**
     * Picks the front container on first use: the first child if there is one, otherwise a new
     * FrameLayout that is not added to this view.
     */
    public ViewGroup getAdView() {
        if (frontContainer == null) {
            View firstVew = getChildAt(0);
            if (firstVew != null) {
                frontContainer = (ViewGroup) firstVew;
            } else {
                frontContainer = new FrameLayout(getContext());
            }
        }
        return frontContainer;

    }

    @Override
    public int getRefreshCounts() {
        // With max 5 and 3 remaining, this returns 2.
        return maxRefreshTimes - remainingRefreshTimes;
    }

    public void setIBasicCPUData(Object basicCPUData) {
        // Any non-null argument that is not an IBasicCPUData throws ClassCastException; null is
        // stored as is.
        this.basicCpuData = (IBasicCPUData) basicCPUData;
    }

    public IBasicCPUData getIBasicCPUData() {
        return basicCpuData;
    }

    public void setListFragment(ListFragment listFragment) {
        this.listFragment = listFragment;
    }

    public int getFirstItemPosition() {
        int position = 0;
        if (listFragment != null) {
            // Without a fragment, both this and getLastItemPosition return 0.
            position = ((NewsListHolder) listFragment).layoutManager.findFirstVisibleItemPosition();
        }
        return position;
    }

    public int getLastItemPosition() {
        int position = 0;
        if (listFragment != null) {
            position = ((NewsListHolder) listFragment).layoutManager.findLastVisibleItemPosition();
        }
        return position;
    }

    public int getSelfRenderingLayout() {

        // When both slot and page type are set, the slot is matched against the configured sids;
        // otherwise the scene layout is used.
        int layoutId = -1;
        if (!TextUtils.isEmpty(slotId) && !TextUtils.isEmpty(pageType)) {
            if (AdConfigManager.getSid(AdSlot.RECHARGE_SCREEN_SAVER).equals(slotId)) {
                layoutId = R.layout.ad_layout_recharge_self;
            } else if (AdConfigManager.getSid(AdSlot.NEWS_LEFT_IMAGE_RIGHT_TEXT_MAIN).equals(slotId)
                    || AdConfigManager.getSid(AdSlot.NEWS_LEFT_IMAGE_RIGHT_TEXT_OUTER).equals(slotId)
                    || AdConfigManager.getSid(AdSlot.NEWS_LEFT_IMAGE_RIGHT_TEXT_OUTER_FIRST).equals(slotId)) {
                layoutId = R.layout.ad_layout_left_image_right_text;
            } else {
                layoutId = R.layout.ad_layout_self;
            }
        } else {
            layoutId = R.layout.ad_layout_scene_self;
        }
        return layoutId;
    }

    /**
     * 0 lets refresh run; any other value makes startRefresh return early.
     */
    public int getNewState() {
        return newState;
    }

    public void setNewState(int newState) {
        this.newState = newState;
    }

    /**
     * Has an empty body and ignores its argument.
     */
    public void setNewsInfo(boolean method) {

    }

    public int getVisibilePercent() {
        Rect rect = new Rect();
        getLocalVisibleRect(rect);
        int height = getHeight();
        // A height of 0 becomes 1 to avoid division by zero.
        if (height == 0) {
            height = 1;
        }

        // Integer percent of the height that is visible: a 50 px visible rect on a 200 px view
        // gives 25, and the result is truncated.
        return rect.height() * 100 / height;

    }
}
