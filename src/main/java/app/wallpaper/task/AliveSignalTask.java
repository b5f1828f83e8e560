/*
 * Request whose observable runs AliveBroadcastFunc once to report the alive event. It is built on
 * the shared DefaultTaskExecutor, which the constructor creates on first use.
 */
package app.wallpaper.task;

import task.executor.DefaultTaskExecutor;

import app.request.ApiRequest;

import rx.Observable;

public final class AliveSignalTask extends ApiRequest<Void> {

  // Creates the shared executor on first use, guarded by double-checked locking.
  private static DefaultTaskExecutor ensureExecutor() {
    if (DefaultTaskExecutor.instance == null) {
      synchronized (DefaultTaskExecutor.class) {
        // The second check inside the lock keeps two threads that both saw null from each creating
        // an executor.
        if (DefaultTaskExecutor.instance == null) {
          DefaultTaskExecutor.instance = new DefaultTaskExecutor();
        }
      }
    }
    return DefaultTaskExecutor.instance;
  }

  public AliveSignalTask() {
    super(ensureExecutor());
  }

  @Override
  public final Observable<Void> buildObservable() {
    // The "1" is ignored; it only gives flatMap one item to act on.
    return Observable.just("1").flatMap(new AliveBroadcastFunc());
  }
}
