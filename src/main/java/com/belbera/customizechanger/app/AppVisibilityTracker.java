/*
 * Counts started activities through the lifecycle callbacks that MWApplication registers on the
 * single shared instance. A count of 1 after a start marks the app becoming visible, and 0 after a
 * stop marks it leaving the screen; the listener field is set by MWApplication.
 */
package com.belbera.customizechanger.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 应用可见性监听
 */
public final class AppVisibilityTracker {

    /**
     * Moving from activity A to B keeps this at 1 or more: B starts (2) before A stops (1). It
     * only reaches 0 when the last visible activity stops.
     */
    public int startedCount = 0;
    public AppVisibilityTracker.VisibilityListener listener;
    /**
     * Volatile so the double-checked creation in MWApplication.onCreate publishes a fully built
     * tracker to other threads.
     */
    public static volatile AppVisibilityTracker instance;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            ++startedCount;
            if (startedCount == 1 && listener != null) {
                // 监听器暂无回调方法
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            --startedCount;
            if (startedCount == 0 && listener != null) {
                // 监听器暂无回调方法
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public interface VisibilityListener {
    }
}
