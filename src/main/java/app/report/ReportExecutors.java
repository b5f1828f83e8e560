package app.report;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 用于上报的执行器
 */
public final class ReportExecutors {
    /**
     * 该线程池用于执行上报任务
     */
    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * 周期上报任务
     */
    public static PeriodicReportTask reportTask = new PeriodicReportTask();
}
