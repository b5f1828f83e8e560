/*
 * A runnable whose kind, fixed at construction, picks one of eight jobs on a single target cast to
 * that kind's type. Kind 0 recreates an activity: directly on API 28 and later, otherwise first
 * through a reflective relaunch with ActivityRecreator's fields and methods, falling back to plain
 * recreate when that path is unavailable or fails. Kind 1 resets a ViewHolderState's changed flag
 * and selection bits under its locks. Kinds 2 to 6 hand the target to library methods, and any
 * other kind refreshes a dots indicator.
 */
package app.tasks2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.Group;

import app.dispatch.ViewHolderState;
import app.utils.SpotlightDrawable;
import aiface.select.FaceSelectDialogFragment;
import aiface.select.GuideSingleFaceFragment;
import aiface.select.GuideTextAction;
import kotlin.jvm.internal.Intrinsics;
import com.base.aicreater.widget.indictor.DotsIndicator2;
import app.lang.Unit;
import v3.BabyPreGuideDialog;

import java.util.Arrays;

/*
 * Library lambdas that R8 merged into TaskRunnable, kept apart from the app's kinds (7 and 8): androidx.core's activity recreation (ActivityRecreator), an invalidation tracker's reset, AppLovin SDK internals, and the dots indicator library's refresh. No app code creates these kinds.
 */
final class TaskRunnableLibrary implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Arguments come as (target, kind), the reverse of the field order above.
     */
    TaskRunnableLibrary(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                Activity activity = (Activity) target;
                int i = Build.VERSION.SDK_INT;
                // A finishing activity is left alone: neither recreate nor relaunch runs.
                if (activity.isFinishing()) {
                    return;
                }
                // Reading the field makes sure ActivityRecreator's static setup has run.
                Class<?> cls = ActivityRecreator.activityClass;
                if (i >= 28) {
                    activity.recreate();
                    return;
                }
                // z is true only on API 26 and 27, the two levels that use relaunchMethod instead
                // of recreate.
                boolean z = i == 26 || i == 27;
                boolean z2 = true;
                // Falls back (z2 false) when API 26 or 27 has no relaunchMethod, or when neither
                // resumeMethod nor scheduleMethod was found; for example API 25 with a
                // resumeMethod takes the reflective path.
                if (!(!z || ActivityRecreator.relaunchMethod != null) || (ActivityRecreator.resumeMethod == null && ActivityRecreator.scheduleMethod == null)) {
                    z2 = false;
                } else {
                    try {
                        Object obj = ActivityRecreator.clientField.get(activity);
                        Object token = obj != null ? ActivityRecreator.tokenField.get(activity) : null;
                        // A missing client or token means the activity cannot be relaunched this
                        // way, so plain recreate runs below.
                        if (obj == null || token == null) {
                            z2 = false;
                        } else {
                            Application application = activity.getApplication();
                            ActivityRecreator.LifecycleCallbacks lifecycleCallbacks = new ActivityRecreator.LifecycleCallbacks(activity);
                            // The lifecycle callbacks are registered before the relaunch or
                            // recreate so they see the new instance from its start.
                            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                            Handler handler = ActivityRecreator.handler;
                            handler.post(new ActivityRegisterTask(lifecycleCallbacks, obj));
                            try {
                                if (z) {
                                    ActivityRecreator.relaunchMethod.invoke(token, obj, null, null, 0, false, null, null, false, false);
                                } else {
                                    activity.recreate();
                                }
                            } catch (Throwable th) {
                                // On failure the callbacks are still unregistered through the
                                // handler, and the rethrow lands in the outer catch, which turns
                                // it into the fallback.
                                ActivityRecreator.handler.post(new ActivityUnregisterTask(application, lifecycleCallbacks));
                                throw th;
                            }
                            // The same unregistration is posted on success, so every path that
                            // registered the callbacks also removes them.
                            handler.post(new ActivityUnregisterTask(application, lifecycleCallbacks));
                        }
                    } catch (Throwable unused) {
                        z2 = false;
                    }
                }
                // z2 stays true only when the reflective path completed without a throw.
                if (z2) {
                    return;
                }
                activity.recreate();
                return;
            case 1:
                ViewHolderState viewHolderState = (ViewHolderState) target;
                // The outer lock is taken before the bitset's own monitor, so changed and the
                // selection bits are reset together as seen by code holding the outer lock.
                synchronized (viewHolderState.lock) {
                    viewHolderState.changed = false;
                    ViewHolderState.StateBitSet stateBitSet2 = viewHolderState.stateFlags;
                    synchronized (stateBitSet2) {
                        // Every selection bit is cleared and the set is marked valid again.
                        Arrays.fill(stateBitSet2.selected, false);
                        stateBitSet2.valid = true;
                        Unit unit = Unit.INSTANCE;
                    }
                }
                return;
            case 2:
                com.applovin.exoplayer2.m.a.i_2.a((com.applovin.exoplayer2.m.a.i_2) target);
                return;
            case 3:
                com.applovin.impl.adview.activity.b.e_2.r((com.applovin.impl.adview.activity.b.e_2) target);
                return;
            case 4:
                com.applovin.impl.adview.activity.b.g_2.n((com.applovin.impl.adview.activity.b.g_2) target);
                return;
            case 5:
                com.applovin.impl.sdk.a.h_2.r((com.applovin.impl.sdk.a.h_2) target);
                return;
            case 6:
                com.applovin.impl.sdk.b.b_2.a((com.applovin.impl.sdk.b.b_2) target);
                return;
            // The dots indicator library's own refresh (BaseDotsIndicator).
            default:
                DotsIndicator2 dotsIndicator2 = (DotsIndicator2) target;
                // Throws if the target is null before refreshDots is called.
                Intrinsics.checkNotNullParameter(dotsIndicator2, "$baseDotsIndicator");
                dotsIndicator2.refreshDots();
                return;
        }
    }
}
