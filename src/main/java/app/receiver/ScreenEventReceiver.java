/*
 * Reacts to three broadcasts. On unlock (USER_PRESENT) or a connectivity change it calls
 * ReportRequests.sendReport. On the custom half-day action it runs ReportExecutors.reportTask on
 * ReportExecutors.executor. Any other action is ignored.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.Log;

import app.report.ReportExecutors;
import app.report.ReportRequests;

/**
 * 解锁、网络变化及定时上报广播
 */
public final class ScreenEventReceiver extends BroadcastReceiver {

    /**
     * 日志TAG
     */
    public static final String TAG = ScreenEventReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // TextUtils.equals accepts a null action, which then matches none of the branches.
        if (TextUtils.equals(action, Intent.ACTION_USER_PRESENT)) {
            Log.i(TAG, "Received action USER_PRESENT");
            ReportRequests.sendReport();
        } else if (TextUtils.equals(ConnectivityManager.CONNECTIVITY_ACTION, action)) {
            Log.i(TAG, "Received action Network state changed");
            ReportRequests.sendReport();
        } else if (TextUtils.equals("com.belbera.action.HALF_DAY_TRIGGER", action)) {
            Log.i(TAG, "Received action for report alive event");
            // Exceptions thrown while submitting the task, such as a rejected execution, are
            // swallowed so the receiver still returns normally.
            try {
                ReportExecutors.executor.execute(ReportExecutors.reportTask);
            } catch (Exception ignored) {

            }
        }
    }

}
