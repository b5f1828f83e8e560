/*
 * Runs the check for CheckStatusTask, using the task's first parameter as the Context. Types other
 * than 2 and 3 go straight to WallpaperSetter.loadAndApply. Types 2 and 3 start from UNCHECK and
 * call it for a result only when PathValidator rejects the path. Exceptions are emitted as errors
 * rather than thrown.
 */
package app.wallpaper.task;

import android.content.Context;

import rx.Observable;
import rx.functions.Func1;

import ui.wallpaper.gallery.WallpaperSetter;

import validator.PathValidator;

public final class PermissionCheckFunc implements Func1 {

  public final CheckStatusTask owner;

  public final String path;

  public final int checkType;

  public PermissionCheckFunc(CheckStatusTask owner, String path, int checkType) {
    this.owner = owner;
    this.path = path;
    this.checkType = checkType;
  }

  @Override
  public final Object call(Object input) {
    CheckStatusTask task = owner;
    String path = this.path;
    int type = checkType;
    task.getClass();
    CheckStatusTask.CheckResult result;
    try {
      Context context = (Context) task.getFirstParam();
      // Example: type 3 with a valid path calls loadAndApply(1, ...) only for its effect, ignores
      // that result, and emits UNCHECK.
      if (type != 3 && type != 2) {
        result = WallpaperSetter.loadAndApply(type, context, path);
      }
      else {
        result = CheckStatusTask.CheckResult.UNCHECK;
        if (type == 2) {
          // Type 2 with a valid path emits UNCHECK without calling loadAndApply.
          if (!PathValidator.isValid(context, path)) {
            result = WallpaperSetter.loadAndApply(2, context, path);
          }
        }
        else {
          WallpaperSetter.loadAndApply(1, context, path);
          if (!PathValidator.isValid(context, path)) {
            result = WallpaperSetter.loadAndApply(2, context, path);
          }
        }
      }
    }
    catch (Exception e) {
      return Observable.error(e);
    }
    return Observable.just(result);
  }
}
