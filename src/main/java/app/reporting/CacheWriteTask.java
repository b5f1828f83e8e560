/*
 * Worker task that writes one timestamped log message to the LayerManager's log store, unless the
 * manager's exception handler is currently handling an exception.
 */
package app.reporting;

import app.logs.LogStore;

import java.util.concurrent.Callable;

public final class CacheWriteTask implements Callable {
  public final LayerManager owner;
  public final long timestamp;
  public final String message;

  @Override
  public final Object call() throws Exception {
    // Read when the task runs, not when it was created, so the check reflects the state at write
    // time; a null handler does not block the write.
    ExceptionHandler handler = owner.exceptionHandler;
    // Nothing is written while an exception is being handled.
    if (!(handler != null && handler.handling.get())) {
      LogStore logStore = owner.logStore;
      logStore.writer.write(timestamp, message);
    }
    return null;
  }

  public CacheWriteTask(LayerManager owner, long timestamp, String message) {
    this.owner = owner;
    this.timestamp = timestamp;
    this.message = message;
  }
}
