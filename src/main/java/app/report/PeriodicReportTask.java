/*
 * If the application instance exists and at least 42480000 ms have passed since the time stored
 * under k_hdrlt (0 when absent), stores the current time, then calls sendReport.
 */
package app.report;

import android.app.Application;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.manage.MWSharedPrefs;

public final class PeriodicReportTask implements Runnable {
    @Override
    public final void run() {
        Application instance = MWApplication.instance;
        if (null != instance) {
            long j = MWSharedPrefs.getInstance(instance).preferences.getLong("k_hdrlt", 0);
            if (System.currentTimeMillis() - j >= 42480000) {
                MWSharedPrefs.getInstance(instance).putLong2(System.currentTimeMillis(), "k_hdrlt");
                ReportRequests.sendReport();
            }
        }
    }
}
