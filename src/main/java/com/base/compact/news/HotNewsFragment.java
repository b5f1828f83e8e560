/*
 * Shows a row of news-channel tabs over a view pager. Above it sits either a result header (title,
 * description and a native ad) or a lock-screen header with the date and a live clock. onCreate
 * reads display flags from the arguments and attaches a lifecycle-bound receiver. onCreateView
 * binds the required views and shows the header matching each flag. onViewCreated builds one tab
 * per channel and links the pager to the tab strip. onResume loads the native ad and starts the
 * stay timer, onPause reports the stay time, and onDestroyView reports and zeroes the shared
 * static counters, announces ad removal and stops the clock.
 */
package com.base.compact.news;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.base.compact.ad.AdPlacement;
import com.base.compact.ad.R;
import com.base.compact.ad.view.AutoRefreshAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import adapter.NewsPagerAdapter;
import binding.HotNewsViews;
import channel.NewsChannel;
import config.PrefKeys;
import storage.Preferences;
import utils.ScreenUtils;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import core.AdListener;
import core.AdLoader;
import core.Analytics;

/**
 * 新闻列表, 也可作为锁屏页内容
 */
public class HotNewsFragment extends Fragment {
    /**
     * 每次新闻二级页的 onDestroyView，写入到n_m_s_p、n_m_s_t_p，并把两个变量都置为0
     */
    public static int newsPageShowTotal;
    /**
     * Both counters are static, so every instance shares them; whichever instance runs
     * onDestroyView reports the values and zeroes them for all.
     */
    public static int newsPageShowCount;

    /**
     * Array order sets both tab order and pager page order. NewsRefreshObserver searches this
     * array to find the recommend tab's index, which is 0 here.
     */
    public static final NewsChannel[] CHANNELS = new NewsChannel[]{
            NewsChannel.CHANNEL_RECOMMEND, // 推荐
            NewsChannel.CHANNEL_SHORT_VIDEO, // 视频
            NewsChannel.CHANNEL_HOTSPOT, // 热点
            NewsChannel.CHANNEL_LOCAL, // 本地
            NewsChannel.CHANNEL_BEAUTYGIRL, // 美女
            NewsChannel.CHANNEL_LAUGH, // 搞笑
            NewsChannel.CHANNEL_ENTERTAINMENT, // 娱乐
            NewsChannel.CHANNEL_LIFE, // 生活
            NewsChannel.CHANNEL_FINANCE, // 财经
            NewsChannel.CHANNEL_CAR, // 汽车
            NewsChannel.CHANNEL_MILITARY, // 军事
            NewsChannel.CHANNEL_TECHNOLOGY, // 科技
            NewsChannel.CHANNEL_GAME // 游戏
    };

    /**
     * Set in onResume only when reportLiveTime is true; onPause subtracts it to get the stay time.
     */
    public long resumeTimeMillis;
    public HotNewsViews binding;
    /**
     * Holds the most recently posted tick. updateClock replaces it on every run, so onDestroyView
     * can cancel the one pending callback.
     */
    public Runnable clockTicker;
    public NewsPagerAdapter pagerAdapter;
    /**
     * These flags keep their defaults only when there are no arguments. A string key missing from
     * the bundle makes getString return null, which the TextUtils.isEmpty check in onCreateView
     * accepts.
     */
    public boolean needStatusBar = false;
    public boolean needAddAd = false;
    public boolean fromLock = false;
    public boolean reportLiveTime = false;
    public String cleanText = "";
    public String cleanDesc = "";
    public String pageFrom = "";

    /**
     * Applies the colour to the tab's title and hides its red dot, if shown, which clears the
     * badge that NewsRefreshObserver sets. A tab without a custom view is left unchanged.
     */
    public static void updateTabColor(HotNewsFragment fragment, TabLayout.Tab tab, int color) {
        View tabView = tab.getCustomView();
        if (tabView != null) {
            TextView textView = tabView.findViewById(R.id.tv_tab_title);
            if (textView != null)
                textView.setTextColor(color);
            View dotView = tabView.findViewById(R.id.view_red_dot);
            if (dotView != null && dotView.getVisibility() == View.VISIBLE) {
                dotView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            needStatusBar = args.getBoolean("is_need_status_bar");
            fromLock = args.getBoolean("is_from_lock");
            needAddAd = args.getBoolean("is_need_add_ad");
            cleanText = args.getString("result_show_clean_text");
            cleanDesc = args.getString("result_show_clean_desc");
            pageFrom = args.getString("page_from");
            reportLiveTime = args.getBoolean("report_live_time");
        }
        // A new observer is added per onCreate; its ON_START and ON_STOP handlers register and
        // unregister the broadcast receiver, so broadcasts arrive only while the fragment is
        // started.
        getLifecycle().addObserver(new NewsRefreshObserver(requireContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        View rootView = inflater.inflate(R.layout.ad_fragment_hot_news, container, false);
        // Each lookup first records its id here, so the exception after the block can name exactly
        // which view was missing.
        int viewId;
        // 查找布局中的必需视图, 任一缺失时抛出异常
        missingView:
        {
            viewId = R.id.cardAdView;
            CardView adCardView = ViewBindings.findChildViewById(rootView, viewId);
            if (adCardView == null) break missingView;
            viewId = R.id.completeIcon;
            ImageView completeIcon = ViewBindings.findChildViewById(rootView, viewId);
            if (completeIcon == null) break missingView;
            viewId = R.id.completeTextDesc;
            TextView completeTextDesc = ViewBindings.findChildViewById(rootView, viewId);
            if (completeTextDesc == null) break missingView;
            viewId = R.id.completeTextNumber;
            TextView completeTextNumber = ViewBindings.findChildViewById(rootView, viewId);
            if (completeTextNumber == null) break missingView;
            viewId = R.id.containerHotNewsFragment;
            CoordinatorLayout containerHotNewsFragment = ViewBindings.findChildViewById(rootView, viewId);
            if (containerHotNewsFragment == null) break missingView;
            viewId = R.id.emptyAdContainer;
            FrameLayout emptyAdContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (emptyAdContainer == null) break missingView;
            viewId = R.id.headerTopContainer;
            RelativeLayout headerTopContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (headerTopContainer == null) break missingView;
            viewId = R.id.lock_screen_current_time;
            TextView lockScreenCurrentTime = ViewBindings.findChildViewById(rootView, viewId);
            if (lockScreenCurrentTime == null) break missingView;
            viewId = R.id.lock_screen_month_day;
            TextView lockScreenMonthDay = ViewBindings.findChildViewById(rootView, viewId);
            if (lockScreenMonthDay == null) break missingView;
            viewId = R.id.lock_screen_switch;
            ImageView lockScreenSwitch = ViewBindings.findChildViewById(rootView, viewId);
            if (lockScreenSwitch == null) break missingView;
            viewId = R.id.lock_screen_week_day;
            TextView lockScreenWeekDay = ViewBindings.findChildViewById(rootView, viewId);
            if (lockScreenWeekDay == null) break missingView;
            viewId = R.id.main_fragment_status_view;
            View statusView = ViewBindings.findChildViewById(rootView, viewId);
            if (statusView == null) break missingView;
            viewId = R.id.nativeAdHeaderResultPage;
            AutoRefreshAdView nativeAdHeader = ViewBindings.findChildViewById(rootView, viewId);
            if (nativeAdHeader == null) break missingView;
            viewId = R.id.resultPageTop;
            AppBarLayout resultPageTop = ViewBindings.findChildViewById(rootView, viewId);
            if (resultPageTop == null) break missingView;
            viewId = R.id.tabLayoutHotNewsFragment;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (tabLayout == null) break missingView;
            viewId = R.id.topHeaderLockContainer;
            RelativeLayout topHeaderLockContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (topHeaderLockContainer == null) break missingView;
            viewId = R.id.topHeaderResultContainer;
            RelativeLayout topHeaderResultContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (topHeaderResultContainer == null) break missingView;
            viewId = R.id.tx_close;
            TextView txClose = ViewBindings.findChildViewById(rootView, viewId);
            if (txClose == null) break missingView;
            // The layout's root must be a ConstraintLayout, or this cast throws. It is passed
            // twice to the binding constructor, so argument order must match HotNewsViews exactly.
            ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
            viewId = R.id.viewPagerHotNewsFragment;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, viewId);
            if (viewPager == null) break missingView;

            HotNewsViews views = new HotNewsViews(constraintRoot, adCardView, completeIcon, completeTextDesc,
                    completeTextNumber, containerHotNewsFragment, emptyAdContainer, headerTopContainer,
                    lockScreenCurrentTime, lockScreenMonthDay, lockScreenSwitch, lockScreenWeekDay, statusView,
                    nativeAdHeader, resultPageTop, tabLayout, topHeaderLockContainer, topHeaderResultContainer,
                    txClose, constraintRoot, viewPager);
            // Later callbacks (onPause, onResume, onDestroyView, the receiver) read views through
            // this field, so they assume this method completed.
            binding = views;

            // Both headers start hidden; the needAddAd and fromLock branches below re-show only
            // the ones they need.
            topHeaderResultContainer.setVisibility(View.GONE);
            views.topHeaderLockContainer.setVisibility(View.GONE);

            if (needStatusBar) {
                views.statusBar.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = views.statusBar.getLayoutParams();
                Resources resources = context.getResources();
                // Reads the platform's own status_bar_height dimension so the spacer matches the
                // system bar height.
                layoutParams.height = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
                int color = ContextCompat.getColor(context, R.color.color_FF4278F8);
                int red = Color.red(color);
                int green = Color.green(color);
                int blue = Color.blue(color);
                // Darkens the colour as if black at alpha 0x1F (31) were laid over it. The ratio
                // is 1 - 31/255 ≈ 0.878, and each channel is scaled and rounded: a channel of 200
                // gives (int)(200*0.878+0.5) = 176. The result is fully opaque.
                int alpha = Color.alpha(0x1F000000);
                float alphaRatio = 1 - (float) alpha / 0xFF;
                views.statusBar.setBackgroundColor(Color.argb(0xFF, (int) (red * alphaRatio + 0.5), (int) (green * alphaRatio + 0.5), (int) (blue * alphaRatio + 0.5)));
            } else {
                views.statusBar.setVisibility(View.GONE);
            }

            if (needAddAd) {
                views.topHeaderResultContainer.setVisibility(View.VISIBLE);
                // The ad card takes 92% of the screen width, truncated: a 1080 px screen gives
                // (int)993.6 = 993.
                final int desiredWidth = (int) (ScreenUtils.getScreenWidth(context) * 0.92f);
                View cardAdView = rootView.findViewById(R.id.cardAdView);
                ViewGroup.LayoutParams layoutParams = cardAdView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = desiredWidth;
                cardAdView.setLayoutParams(layoutParams);
                views.descText.setText(cleanDesc);

                // A null or empty title hides the title view rather than showing blank space.
                if (TextUtils.isEmpty(cleanText)) {
                    views.titleText.setVisibility(View.GONE);
                } else {
                    views.titleText.setVisibility(View.VISIBLE);
                    views.titleText.setText(cleanText);
                }
            } else {
                views.topHeaderResultContainer.setVisibility(View.GONE);
            }

            // 锁屏页
            if (fromLock) {
                long currentTime = System.currentTimeMillis();
                // Saves the current time under this key in the PrefKeys.store preferences each
                // time the lock-screen variant builds its view.
                Preferences.putLong(PrefKeys.store, "l_s_l_s_t", currentTime);

                views.topHeaderLockContainer.setVisibility(View.VISIBLE);
                // Replaces the flat colour set above when needStatusBar and fromLock are both
                // true.
                views.statusBar.setBackgroundResource(R.drawable.status_bar_background);

                long ms = System.currentTimeMillis();
                // Formats the date by the device locale: abbreviated month with day and year, then
                // the weekday on its own.
                String dateMonthDay = DateUtils.formatDateTime(getContext(), ms, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
                String dateWeek = DateUtils.formatDateTime(getContext(), ms, DateUtils.FORMAT_SHOW_WEEKDAY);
                views.monthDayText.setText(dateMonthDay);
                views.weekDayText.setText(dateWeek);
                // Starts the self-rescheduling clock, only in the lock-screen variant.
                updateClock();
            }

            return rootView;
        }
        // viewId still holds the id of the first missing view, so the message names the failing
        // resource.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Counts are stored as strings, and the event uses the same name as its first key.
        JSONObject data = new JSONObject();
        try {
            data.put("n_m_s_p", "" + newsPageShowCount);
            data.put("n_m_s_t_p", "" + newsPageShowTotal);
        } catch (JSONException ignored) {
        }
        Analytics.report("n_m_s_p", data);
        newsPageShowCount = 0;
        newsPageShowTotal = 0;

        // NEWS_NATIVE removal is announced whether or not needAddAd loaded an ad.
        AdListener listener = AdLoader.listener;
        if (listener != null) {
            listener.onAdRemoved(AdPlacement.NEWS_NATIVE);
        }
        // The list ad placement depends on the entry point: OUTER when opened from the lock
        // screen, INNER otherwise.
        AdPlacement listPlacement = fromLock ? AdPlacement.NEWS_LIST_NATIVE_OUTER : AdPlacement.NEWS_LIST_NATIVE_INNER;
        AdListener listListener = AdLoader.listener;
        if (listListener != null) {
            listListener.onAdRemoved(listPlacement);
        }
        // Cancels the pending tick before the view is destroyed, so updateClock does not keep
        // running against the old binding.
        binding.clockText.removeCallbacks(clockTicker);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // 从锁屏打开时, 暂停时隐藏该视图
        if (fromLock && binding.resultContainer.getVisibility() == View.VISIBLE) {
            binding.resultContainer.setVisibility(View.GONE);
        }
        super.onPause();
        
        // Stay time is whole seconds, truncated by integer division: 65,400 ms reports 65.
        if (reportLiveTime) {
            try {
                long time = System.currentTimeMillis() - resumeTimeMillis;
                JSONObject jsonObject = new JSONObject();
                // 停留时长, 单位秒
                jsonObject.put("dr_t", time / 1000);
                Analytics.report("mhn", jsonObject);
            } catch (JSONException ignore) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (reportLiveTime) {
            resumeTimeMillis = System.currentTimeMillis();
        }
        // A new native ad request runs on every resume and renders into the header ad view bound
        // in onCreateView.
        if (needAddAd) {
            // 请求原生广告
            AdLoader loader = AdLoader.obtain(requireActivity(), AdPlacement.NEWS_NATIVE, pageFrom);
            loader.cacheDisplay = false;
            loader.container = binding.nativeAdHeader;
            loader.load();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears existing tabs so that rebuilding the view does not duplicate them.
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < CHANNELS.length; i++) {
            NewsChannel channel = CHANNELS[i];
            TabLayout tabLayout = binding.tabLayout;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.layout_news_tab);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_tab_title)).setText(channel.title);
            // Only index 1 is selected while adding. That makes the select of tab 0 at the end a
            // real change, so it reaches the TabSelectListener added after this loop.
            tabLayout.addTab(tab, tabLayout.getTabCount(), i == 1);
        }
        binding.tabLayout.scrollTo(0, 0);

        FragmentManager fragmentManager = getChildFragmentManager();
        pagerAdapter = new NewsPagerAdapter(fragmentManager, 1, CHANNELS);
        pagerAdapter.fromLock = fromLock;
        // The name is built by string concatenation, so a null pageFrom yields "null_news".
        pagerAdapter.pageName = pageFrom + "_news";
        binding.viewPager.setAdapter(pagerAdapter);
        // Swiping the pager moves the tab selection to match the current page.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // Keeps one neighbouring page on each side of the current one alive.
        binding.viewPager.setOffscreenPageLimit(1);

        binding.tabLayout.addOnTabSelectedListener(new TabSelectListener(this));

        // 默认主动调用一次
        binding.tabLayout.getTabAt(0).select();
    }

    /**
     * Formats the time as 24-hour HH:mm, e.g. 9:05 becomes "09:05". It then posts a fresh runnable
     * that calls this method again after 1000 ms, so it repeats until onDestroyView removes the
     * latest tick.
     */
    public void updateClock() {
        Calendar calendar = Calendar.getInstance();
        String text = String.format(Locale.ENGLISH, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        binding.clockText.setText(text);
        clockTicker = new Runnable() {
            @Override
            public void run() {
                updateClock();
            }
        };
        binding.clockText.postDelayed(clockTicker, 1000);
    }

    // 推荐频道更新广播接收者, 只处理一次, 在推荐tab上显示红点
    public class NewsRefreshObserver extends BroadcastReceiver implements LifecycleObserver {
        /**
         * The context captured in onCreate; registration and unregistration must use the same
         * LocalBroadcastManager instance.
         */
        public final Context context;
        public final IntentFilter filter;
        /**
         * Per-instance flag, so the dot is shown at most once for each fragment instance, even
         * across repeated start and stop.
         */
        public boolean received;

        public NewsRefreshObserver(@NonNull Context context) {
            this.received = false;
            // Only local broadcasts with this action are delivered once the receiver is registered
            // in onStart.
            this.filter = new IntentFilter("com.base.compact.news.internal.action.NEWS_RECOMMEND_UPDATED");
            this.context = context;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            LocalBroadcastManager.getInstance(context).registerReceiver(this, filter);
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Later broadcasts are ignored once the first one has been handled.
            if (received) {
                return;
            }
            received = true;
            // Finds the recommend channel's index, which is also its tab index, and stops at the
            // first match.
            for (int i = 0; i < CHANNELS.length; i++) {
                if (CHANNELS[i] != NewsChannel.CHANNEL_RECOMMEND) {
                    continue;
                }
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                if (tab != null) {
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        View dotView = tabView.findViewById(R.id.view_red_dot);
                        // The dot is only switched on when it is currently gone; updateTabColor
                        // hides it again.
                        if (dotView != null && dotView.getVisibility() == View.GONE) {
                            dotView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            }
        }
    }
}
