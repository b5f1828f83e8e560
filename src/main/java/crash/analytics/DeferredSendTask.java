/*
 * Callable that, when its flag is set, submits a report send to the report manager's executor, and
 * returns null in both cases. It wraps the manager and report data in a ReportCallable. It then
 * hands that callable, the executor and a fresh TaskCompletionSource to a runnable on the same
 * executor, and does not wait for the resulting task.
 */
package crash.analytics;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import reportdata.ReportData;
import app.reporting.ReportCallable;
import app.reporting.ReportExecutors;
import app.reporting.ReportManager;

public final class DeferredSendTask implements Callable {
    public final boolean sendReports;
    public final ReportManager reportSender;
    public final ReportData reportData;

    public DeferredSendTask(boolean z, ReportManager reportManager, ReportData reportData2) {
        this.sendReports = z;
        this.reportSender = reportManager;
        this.reportData = reportData2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // With the flag false the call does nothing and still returns null.
        if (this.sendReports) {
            ReportManager reportManager = this.reportSender;
            ReportData reportData2 = this.reportData;
            Executor executor = reportManager.executor;
            ReportCallable reportCallable = new ReportCallable(reportManager, reportData2);
            ExecutorService executorService = ReportExecutors.sharedExecutor;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            executor.execute(new com.applovin.impl.mediation.ads.c_2(reportCallable, executor, taskCompletionSource, 6));
            taskCompletionSource.getTask();
        }
        return null;
    }
}
