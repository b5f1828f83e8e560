/*
 * Log listener that queues each message for writing on the layer manager's worker, stamped with
 * milliseconds since the reporter started.
 */
package app.reporting;

import app.logging.LogListener;

public final class LogForwarder implements LogListener {
  public final ReportManager reporter;

  @Override
  public final void onLog(String message) {
    ReportManager reporter = this.reporter;
    // Relative time, e.g. a startTime of 1000 and a current time of 4500 give 3500.
    long elapsed = System.currentTimeMillis() - reporter.startTime;
    LayerManager manager = reporter.layerManager;
    // onLog only submits the task; the write happens later in CacheWriteTask.
    manager.worker.submit(new CacheWriteTask(manager, elapsed, message));
  }

  public LogForwarder(ReportManager reporter) {
    this.reporter = reporter;
  }
}
