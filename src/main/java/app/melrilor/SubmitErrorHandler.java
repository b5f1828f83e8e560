/*
 * onFailure handler for the photo submit task, installed by SubmitTaskLauncher: it flags failure
 * on the presenter, reports a submit_make_photo_failed event when a tracker is configured, and
 * logs the throwable's message.
 */
package app.melrilor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import com.applovin.exoplayer2.TrackerAndResultMapper;

import app.misc.AppConfig;

import app.utils.LogUtil;
import app.utils.NetworkMonitor;

/**
 * Lambda: (Throwable) -> Unit
 * - 异常：上报事件、记录日志并标记失败
 */
public final class SubmitErrorHandler extends Lambda implements Function1 {
    public final MakePhotoPresenter presenter;

  public SubmitErrorHandler(MakePhotoPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override
  public Object invoke(Object p1) {
    Throwable it = (Throwable) p1;

        // Set first, before any reporting, so observers of loadingState see the failure whether or
        // not a tracker is configured.
        presenter.loadingState.setValue(true);

        String errorMessage;
        // The event message tells the two failure causes apart: "throwable" while a connection
        // exists, "no net" without one.
        if (NetworkMonitor.Companion.getInstance().hasConnection()) {
            errorMessage = "throwable";
        } else {
            errorMessage = "no net";
        }
        if (AppConfig.tracker != null) {
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("message", errorMessage));
            TrackerAndResultMapper.logEvent(bundle, "submit_make_photo_failed");
        }
        String message = it.getMessage();
        LogUtil.logDebug("MakePhotoPresenter", message == null ? "submitTask \u5f02\u5e38" : message);
        return Unit.INSTANCE;
    }
}
