/*
 * Checks the request parameters (Context, path String, Integer type) and hands the path and type
 * to PermissionCheckFunc, which produces the CheckResult.
 */
package app.wallpaper.task;

import android.text.TextUtils;

import app.request.ApiRequest;

import rx.Observable;

public final class CheckStatusTask extends ApiRequest<CheckStatusTask.CheckResult> {

  public enum CheckResult {
    SUCCESS,
    FAIL,
    UNCHECK
  }

  public CheckStatusTask() {
    super(null);
  }

  @Override
  public final Observable<CheckResult> buildObservable() {
    String path = (String) getSecondParam();
    int type = (Integer) getThirdParam();
    int checkType2;
    // Types 1–3 map to themselves and any other value passes through, so checkType2 always equals
    // type.
    switch (type) {
      case 1: {
        checkType2 = 1;
        break;
      }
      case 2: {
        checkType2 = 2;
        break;
      }
      case 3: {
        checkType2 = 3;
        break;
      }
      default: {
        checkType2 = type;
      }
    }
    // The type was unboxed above, so a null type throws first. An empty path or missing context
    // emits FAIL without running any check.
    if (!TextUtils.isEmpty(path) && getFirstParam() != null) {
      return Observable.just(path).flatMap(new PermissionCheckFunc(this, path, checkType2));
    }
    return Observable.just(CheckResult.FAIL);
  }
}
