/*
 * Emits the String second parameter once and maps it through a CallbackDispatcher built with this
 * task to get the Boolean result.
 */
package app.wallpaper.task;

import app.input.CallbackDispatcher;

import app.request.ApiRequest;

import rx.Observable;

public final class StringCheckTask extends ApiRequest<Boolean> {

  public StringCheckTask() {
    super(null);
  }

  @Override
  public final Observable<Boolean> buildObservable() {
    return Observable.just((String) getSecondParam()).map(new CallbackDispatcher(this));
  }
}
