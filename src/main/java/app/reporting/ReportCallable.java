/*
 * Callable wrapper that runs ReportManager.process for one report on an executor and hands its
 * result back through the Future.
 */
package app.reporting;

import app.source.DefaultReportSource;
import app.source.ReportSource;

import java.util.concurrent.Callable;

public final class ReportCallable implements Callable {
    public final ReportManager reporter;
    public final ReportSource report;

    /**
     * Takes the default source type but stores it as the general ReportSource.
     */
    public ReportCallable(ReportManager reporter, DefaultReportSource report) {
        this.reporter = reporter;
        this.report = report;
    }

    @Override
    public final Object call() throws Exception {
        return ReportManager.process(this.reporter, this.report);
    }
}
