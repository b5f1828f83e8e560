/*
 * Records when tabs of a TabLayout are on screen, using each TabView's tag as a Boolean "exposed"
 * flag. reportTabs walks the tab strip, the TabLayout's first child. A tab that turns visible is
 * tagged true and its ReportData is stored with a start time. A tagged tab that leaves view is
 * tagged false, gets an end time, and pendingCheck is posted 800 ms later through MainHandler.
 * Scroll changes and onShow rerun reportTabs. onHide ends every tagged tab, clears all tags and
 * cancels pendingTask.
 */
package app.exposure;

import ads.BackgroundExecutor;

import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.emoji2.text.ExposureReportAndBannerStartRunnable;
import androidx.fragment.app.Fragment;

import app.dispatch.SwitchRunnableSimple;
import app.lifecycle.PageVisibilityObserver;
import app.lifecycle.PageLifeCycleOwner;
import app.lifecycle.Visibility;
import kotlin.jvm.internal.Intrinsics;
import app.utils.LogUtil;

import com.base.telrevo.bean.ReportData;
import com.base.aicreater.reporter.exposure.pagestate.PageLifeCycleHolder;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;

public abstract class TabExposureHelper<T> implements PageVisibilityObserver, View.OnScrollChangeListener {
    public final TabLayout tabLayout;

    /**
     * Maps impression id to ReportData; a later exposure with the same id replaces the earlier
     * entry.
     */
    public HashMap exposedData = new HashMap();

    /**
     * Re-posted with a delay each time a tab's exposure ends; earlier pending posts are removed
     * first.
     */
    public final SwitchRunnableSimple pendingCheck = new SwitchRunnableSimple(this, 7);

    /**
     * Return null to skip a tab. The same position must give the same impression id on show and on
     * hide for the stored entry to be found.
     */
    public abstract ReportData<T> createReportData(int position);

    public abstract void onReport(ReportData<T> entity);

    public final ExposureReportAndBannerStartRunnable pendingTask = new ExposureReportAndBannerStartRunnable(this, 9);

    public TabExposureHelper(TabLayout rv, Fragment f) {
        tabLayout = rv;
        if (f instanceof PageLifeCycleOwner pageLifeCycleOwner) {
            PageLifeCycleHolder lifeCycleHolder = pageLifeCycleOwner.getPageLifeCycleHolder();

            if (!((List) lifeCycleHolder.listeners.getValue()).contains(this)) {
                ((List) lifeCycleHolder.listeners.getValue()).add(this);
            }
            // View.setOnScrollChangeListener exists only from API 23. On older devices tabs are
            // rechecked only by onShow.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                rv.setOnScrollChangeListener(this);
            }
            if (lifeCycleHolder.lifeCycleState == Visibility.VISIBLE) {
                onShow();
            }
        }
    }

    @Override
    public final void onShow() {
        if (tabLayout != null) {
            reportTabs(tabLayout);
        }
    }

    @Override
    public final void onHide() {
        // Assumes the TabLayout's first child is the strip that holds only TabView children; other
        // children would fail the casts.
        ViewGroup parent = (ViewGroup) tabLayout.getChildAt(0);
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            TabLayout.TabView child = (TabLayout.TabView) parent.getChildAt(i);
            // Only tabs flagged as exposed get an end time; the lookup goes through a fresh
            // ReportData's impression id.
            if (Boolean.TRUE.equals(child.getTag())) {
                ReportData<T> entity = createReportData(child.getTab().getPosition());
                ReportData<T> entity1 = entity == null ? null : (ReportData<T>) exposedData.get(entity.getIdForImpr());
                if (entity1 != null) {
                    entity1.setEndExposureTime(System.currentTimeMillis());
                    if (MainHandler.handler != null) {
                        MainHandler.handler.removeCallbacks(pendingCheck);
                    }
                    MainHandler.postDelayed(pendingCheck);
                }
            }
            // Every flag is cleared, so the next onShow treats all visible tabs as new exposures
            // with fresh start times.
            child.setTag(false);
        }
        BackgroundExecutor.cancel(pendingTask);
    }

    @Override
    public final void onVisibilityChanged(Visibility visibility) {
    }

    public final void reportTabs(TabLayout tabLayout) {
        if (tabLayout == null) {
            return;
        }
        ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
        int childCount = tabStrip.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TabLayout.TabView child = (TabLayout.TabView) tabStrip.getChildAt(i);
            Object tag = child.getTag();
            // A null tag means the tab has never been checked, which counts as not exposed.
            boolean exposured = tag == null ? false : (boolean) tag;
            Rect rect = new Rect();
            Point point = new Point();
            Rect target = new Rect();
            // The point receives the tab's offset in global coordinates; its x is used below only
            // to choose a log message about which side is clipped.
            boolean isVisible1 = child.getGlobalVisibleRect(rect, point);
            // Returns false when no part of the tab is visible. Otherwise target holds the visible
            // area in the tab's own coordinates, so a width below getWidth() means partly clipped.
            boolean isVisible2 = child.getLocalVisibleRect(target);
            if (isVisible2) {
                if (!exposured) {
                    // 设置tab可见 flag
                    child.setTag(true);
                    // report entity
                    ReportData<T> entity = createReportData(child.getTab().getPosition());
                    if (entity != null) {
                        String idForImpr = entity.getIdForImpr();
                        entity.setStartExposureTime(System.currentTimeMillis());
                        // With an empty id the tab is still flagged but not stored, so leaving
                        // view later finds no entry to end.
                        if (!TextUtils.isEmpty(idForImpr)) {
                            exposedData.put(idForImpr, entity);
                        }
                    }

                    if (point.x < 0 && target.width() < child.getWidth()) {
                        int logLevel = LogUtil.DEFAULT_LEVEL;
                        LogUtil.logDebug("msg", "index: " + i + " 目标左半边可见");
                    } else if (point.x > 0 && target.width() < child.getWidth()) {
                        int logLevel = LogUtil.DEFAULT_LEVEL;
                        LogUtil.logDebug("msg", "index: " + i + " 目标右半边可见");
                    } else {
                        int logLevel = LogUtil.DEFAULT_LEVEL;
                        LogUtil.logDebug("msg", "index: " + i + " 目标全可见");
                        // full
                    }

                }
            } else {
                // Only a tab that was flagged is ended, so a tab that stays hidden is not
                // processed again on every scroll.
                if (exposured) {
                    int logLevel = LogUtil.DEFAULT_LEVEL;
                    LogUtil.logDebug("msg", "index: " + i + " 目标不可见");
                    // 已经不可见
                    child.setTag(false);
                    // set endExposureTime
                    ReportData<T> entity = createReportData(child.getTab().getPosition());
                    if (entity != null) {
                        ReportData<T> entity1 = (ReportData<T>) exposedData.get(entity.getIdForImpr());
                        if (entity1 != null) {
                            entity1.setEndExposureTime(System.currentTimeMillis());
                            // Same coalescing as in the recycler helper: exposures ending within
                            // 800 ms of each other lead to one run of pendingCheck.
                            if (MainHandler.handler != null) {
                                MainHandler.handler.removeCallbacks(pendingCheck);
                            }
                            MainHandler.postDelayed(pendingCheck);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Every scroll change rechecks all tabs, not just those near the scroll edge.
        reportTabs(tabLayout);
    }
}
