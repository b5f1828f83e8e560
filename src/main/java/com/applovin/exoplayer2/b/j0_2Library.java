/*
 * Runs one deferred action chosen by a, applying it to target b with argument c. Cases forward to
 * helpers, track an EditText, deliver a result once a state's lock is free, or run a runnable
 * under a chosen thread priority and StrictMode policy. Any value without its own case falls to
 * default, which forces an upload at the highest priority and then releases a latch.
 */
package com.applovin.exoplayer2.b;

import android.database.SQLException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.applovin.impl.sdk.ae_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.base.telrevo.bean.AiTemplateEntity;

import kotlin.jvm.internal.Intrinsics;
import errors.ErrorConstants;
import input.EditTextTracker;
import logging.LogTags;
import messages.OutgoingMessage;
import app.telrevo.report.AiTemplateCmsReporter;
import app.telrevo.report.BaseTemplateReporter;
import results.TaskResultHolder;
import runtime.DefaultEventTransport;
import runtime.SendContext;
import runtime.SendRuntime;
import safety.SafeExecutor;
import sender.ForcedSender;
import state.ResultState;
import threads.ThreadSettings;
import transport.EventTransport;
import transport.SendPriority;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.CountDownLatch;

// Runs the deferred action selected by a, applied to b and c.
/*
 * Library lambdas that R8 merged into TemplateDetailReportRunnable, kept apart from the app kind (5, the AI template reporter): the embedded ExoPlayer audio and DRM events, AppLovin SDK web view/image/settings steps, codeless EditText tracking, emoji2, task results, thread settings, the event transport's forced send. No app code creates these kinds.
 */
final class j0_2Library implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;


    /**
     * Argument order is (target, type, argument), which differs from the field order a, b, c.
     */
    j0_2Library(final Object target, final int taskType, final Object argument) {
        this.a = taskType;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void run() {
        switch (a) {

            case 0: {
                g_2.a_2.i((g_2.a_2) this.b, (com.applovin.exoplayer2.c.e_2) this.c);
            }
             break;

            case 1: {
                com.applovin.impl.sdk.a.b_2.c((com.applovin.impl.sdk.a.b_2) this.b, (WebView) this.c);
            }
             break;

            case 2: {
                ae_2.b((ae_2) this.b, (String) this.c);
            }
            break;

            case 3: {
                com.applovin.impl.sdk.n_2.d((com.applovin.impl.sdk.n_2) this.b, (String) this.c);
            }
             break;

            case 4: {
                ImageView imageView = (ImageView) this.b;
                ImageViewUtils.e(
                        (Uri) this.c, imageView);
            }
            break;

            case 6: {
                View view = (View) this.b;
                EditTextTracker tracker = (EditTextTracker) this.c;
                HashMap hashMap = EditTextTracker.trackedViews;
                // Only EditText views are tracked, and only while EditTextTracker is not disabled.
                // A null view or tracker fails the parameter checks, and that failure goes to
                // handleThrowable.
                if (!SafeExecutor.isDisabled(EditTextTracker.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(view, "$view");
                        Intrinsics.checkNotNullParameter(tracker, "this$0");
                        if (view instanceof EditText) {
                            tracker.track(view);
                        }
                    } catch (Throwable th) {
                        SafeExecutor.handleThrowable(th, EditTextTracker.class);
                    }
                }
            }
            break;

            case 7: {
                com.google.android.exoplayer2.drm.e_2.a_2 withListener = (com.google.android.exoplayer2.drm.e_2.a_2) this.b;
                ((com.google.android.exoplayer2.drm.e_2) this.c).H(withListener.a, withListener.b);
            }
            break;

            case 8: {
                androidx.emoji2.text.o_2.e(this.b);
                throw null;
            }
            case 9: {
                TaskResultHolder.ResultHolderListener resultHolderListener = (TaskResultHolder.ResultHolderListener) this.b;
                ResultState resultState = (ResultState) this.c;
                // getClass acts as a null check, so a null listener throws before the lock is
                // taken.
                resultHolderListener.getClass();
                // waits until no other thread holds the state's lock
                synchronized (resultState) {
                }
                TaskResultHolder taskResultHolder = resultHolderListener.holder;
                int errorCode = ErrorConstants.DEFAULT_CODE;
                // The result reaches the holder only after the empty synchronized block above has
                // acquired and released the state's lock.
                taskResultHolder.onResult(resultState);
            }
            break;
            case 10:
            {
                ThreadSettings settings = (ThreadSettings) this.b;
                Runnable runnable = (Runnable) this.c;
                // The priority and policy apply to whichever thread runs this Runnable, and they
                // stay set after runnable.run returns because nothing restores them. A null policy
                // leaves the current one as it is.
                android.os.Process.setThreadPriority(settings.priority);
                StrictMode.ThreadPolicy threadPolicy = settings.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                break;
            }
            default: {
                ForcedSender forcedSender = (ForcedSender) this.b;
                CountDownLatch countDownLatch = (CountDownLatch) this.c;
                // getClass acts as a null check on the sender before the transport is read.
                forcedSender.getClass();
                try {
                    EventTransport<OutgoingMessage> transport = forcedSender.transport;
                    SendPriority priority = SendPriority.HIGHEST;
                    // The upload runs only for a DefaultEventTransport, using its context with
                    // HIGHEST priority and the value 1. Any other transport only logs a warning,
                    // and only when the tag is loggable at that level.
                    if (transport instanceof DefaultEventTransport) {
                        SendContext sendContext = ((DefaultEventTransport) transport).context.withPriority(priority);
                        SendRuntime.getInstance().uploader.upload(sendContext, 1);
                    } else {
                        String tag = LogTags.tag("ForcedSender");
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException unused) {
                }
                // The countdown comes after the try, so a waiting thread is released whether the
                // upload finishes, logs a warning, or raises an SQLException.
                countDownLatch.countDown();
                break;
            }
        }
    }
}
