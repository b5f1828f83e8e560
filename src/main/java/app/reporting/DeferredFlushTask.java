/*
 * Callable that flushes the owner's reports for one session when an executor runs it, returning
 * null.
 */
package app.reporting;

import java.util.concurrent.Callable;

public final class DeferredFlushTask implements Callable {
  public final LayerManager owner;
  public final String sessionId;

  @Override
  public final Object call() throws Exception {
    // Delegates to the static flush with FALSE as the third argument; the session id is fixed when
    // the task is built.
    LayerManager.flush(owner, sessionId, Boolean.FALSE);
    return null;
  }

  public DeferredFlushTask(LayerManager owner, String sessionId) {
    this.owner = owner;
    this.sessionId = sessionId;
  }
}
