/*
 * Runnable wrapper that runs ReportManager.process for one report and discards its result;
 * ReportCallable is the variant that returns it.
 */
package app.reporting;

import app.source.DefaultReportSource;
import app.source.ReportSource;

public final class ReportRunnable implements Runnable {
    public final ReportManager reporter;
    public final ReportSource report;

    public ReportRunnable(ReportManager reporter, DefaultReportSource report) {
        this.reporter = reporter;
        this.report = report;
    }

    @Override
    public final void run() {
        ReportManager.process(this.reporter, this.report);
    }
}
