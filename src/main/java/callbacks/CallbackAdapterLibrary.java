/*
 * Holds several single-method callbacks in one class. __lambdaKind chooses the branch of invoke,
 * and __capture0 carries the value a branch needs. apply turns a session event into logged text
 * and UTF-8 bytes. then tells whether a crash report task succeeded and removes its file, and
 * getUpdatedValue combines the captured Long with a new one.
 */
package callbacks;

import app.wallpaper.adapter.WallpaperAdapter;
import app.wallpaper.adapter.SetImageWallpaperAdapter;
import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import blur.BlurFactor;
import blur.Blurry;
import chart.ChartController;
import chart.ChartState;
import chart.ChartStates;
import chart.ForegroundWork;
import com.applovin.impl.sdk.d.e_2;
import com.applovin.impl.sdk.d.g_2;
import com.base.aicreater.R;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;
import com.belbera.customizechanger.widget.StateLayout;
import app.common.DeviceUtils;
import dialogaction.DefaultConfirmAction;
import facedialog.TipsDialog;
import app.imageload.ImageLoader;
import app.imageload.PicturePreloader;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import app.refresh.binding.RefreshLayoutBinder;
import logging.AnalyticsLogger;
import app.misc.AppUtils;
import permission.ForwardCallback;
import queue.ActionQueue;
import refresh3.RefreshEvent;
import reporting.CrashReport;
import request.RequestOptions;
import scope.ForwardScope;
import app.ui.ScreenTarget;
import session.SessionEvent;
import session.SessionEvents;
import transform.RoundedCorners;
import transport.Transformer;
import app.frame2.StickerPanelController;

/*
 * Library lambdas that R8 merged into CallbackAdapter, kept apart from the app's kinds: the Firebase sessions event encoder, the embedded ExoPlayer's listener events, Crashlytics' report-enqueued continuation, and an AppLovin SDK value updater. No app code creates these kinds.
 */
final class CallbackAdapterLibrary implements e_2.a_2, ActionQueue.Callback2, ForegroundWork.Event, Continuation, Transformer {

  /**
   * Chooses invoke's branch: 3 reads a chart state, and any other value treats the argument as a
   * ScreenTarget.
   */
  int __lambdaKind;
  /**
   * invoke's kind 3 needs a ChartState here and getUpdatedValue needs a Long; any other type makes
   * their casts throw.
   */
  Object __capture0;

  /**
   * The argument must be a SessionEvent or the cast throws. The encoded text is logged first, then
   * returned as UTF-8 bytes.
   */
  @Override
  public final Object apply(Object arg0) {
    final SessionEvent event = (SessionEvent) arg0;
    final String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(event);
    Log.d("EventGDTLogger", "Session Event: " + encoded);
    return encoded.getBytes(StandardCharsets.UTF_8);
  }

  @Override
  public final void invoke(Object arg0) {
    switch (__lambdaKind) {
      case 3: {
        final ChartState state = (ChartState) __capture0;
        final ChartController.SdkEventListener listener = (ChartController.SdkEventListener) arg0;
        // The listener is the argument, while the state is the captured value, so both must be
        // present for this branch.
        listener.onSnapshot(ChartStates.snapshotOf(state));
        break;
      }
      default: {
        final ScreenTarget target = (ScreenTarget) arg0;
        target.onUpdate();
      }
    }
  }

  @Override
  public final Object then(final Task task) {
    boolean enqueued;
    // The result is read only from a successful task; a failed task goes straight to the warning.
    if(task.isSuccessful()) {
      final CrashReport report = (CrashReport) task.getResult();
      final AnalyticsLogger logger = AnalyticsLogger.DEFAULT;
      logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
      final File file = report.getReportFile();
      // A file that cannot be deleted only gets a warning, and the task still counts as enqueued,
      // so the result stays true.
      if(file.delete()) {
        logger.debug("Deleted report file: " + file.getPath());
      }
      else {
        logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
      }
      enqueued = true;
    }
    else {
      // The task's exception is logged with the message, and nothing is deleted, so the report
      // file stays on disk.
      Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
      enqueued = false;
    }
    
    // The boolean is boxed as the continuation's result: true when enqueued, false otherwise.
    return enqueued;
  }

  @Override
  public final Object getUpdatedValue(Object arg0) {
    // The captured value and the argument are both cast to Long; any other type throws before the
    // call.
    return g_2.b((Long) __capture0, (Long) arg0);
  }
}
