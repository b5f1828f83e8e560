/*
 * Flat-map step that ignores its input, reports an "alive" event with a one-entry bundle through
 * EventReporter, and emits a single null.
 */
package app.wallpaper.task;

import android.os.Bundle;

import com.belbera.customizechanger.app.MWApplication;

import app.report.EventReporter;

import rx.Observable;
import rx.functions.Func1;

public final class AliveBroadcastFunc implements Func1 {

  @Override
  public final Object call(Object input) {
    Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("alive", "alive"));
    EventReporter.reportEventBundle(MWApplication.instance, "alive", bundle);
    return Observable.just(null);
  }
}
