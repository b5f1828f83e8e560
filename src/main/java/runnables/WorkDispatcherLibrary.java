/*
 * Runs one of several deferred actions, chosen by kind, on a target object that is cast to the
 * type that kind expects. Kind 0 is WorkManager's constraints-met step: it starts the work once
 * and, if the start is accepted, registers and posts a delayed timer for that work spec. Kinds 1
 * to 5 pass the target to a static method of an AppLovin SDK class. Kinds 9 and 10 show and play a
 * failure Lottie animation on a fragment reached through the target.
 */
package runnables;

import ads.BackgroundExecutor;

import android.os.Handler;
import android.view.View;

import com.applovin.impl.sdk.a.h_2;
import com.applovin.impl.sdk.af_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.impl.sdk.utils.t_2;
import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;

import h2.l_2;

import i2.a0_2;

import java.util.LinkedHashMap;

import app.utils.LogUtil;
import app.common.DeviceUtils;
import app.exposure.RecyclerExposureHelper;
import app.sticker.view.StickerPositionView;
import app.ui.result2.StickerDownloadListener;
import app.wallpaper.detail.FavoriteMovPresenter;

import y1.g_2;

/*
 * Kinds of WorkDispatcher that nothing in the tree creates, kept apart from the app's kinds: library lambdas (WorkManager's delay-met handler, AppLovin SDK internals) and app kinds whose creators are gone (the sticker download listener of a presenter the tree does not hold, the set-wallpaper observer, which now posts its presenter's own methods).
 */
final class WorkDispatcherLibrary implements Runnable {
    /**
     * Picks the switch branch; kinds 6 to 8 and any kind above 10 match no case, so run does
     * nothing.
     */
    public final int kind;

    /**
     * Must be the type the kind's branch casts to, or run throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                androidx.work.impl.background.systemalarm.c_2 worker = (androidx.work.impl.background.systemalarm.c_2) target;
                // g works as a started flag: it is set to 1 before anything else, so a second run
                // for the same worker only logs "Already started".
                if (worker.g == 0) {
                    worker.g = 1;
                    g_2.d().a(androidx.work.impl.background.systemalarm.c_2.m,
                            new StringBuilder("onAllConstraintsMet for ").append(worker.c).toString());
                    // When this call returns true, a timer is set up for the work spec; otherwise
                    // worker.d() runs instead.
                    if (worker.d.d.g(worker.l, null)) {
                        a0_2 scheduler = worker.d.c;
                        l_2 workSpecId = worker.c;
                        // The scheduler's timer and worker maps are updated and the timer posted
                        // while holding scheduler.d.
                        synchronized (scheduler.d) {
                            g_2.d().a(a0_2.e, "Starting timer for " + workSpecId);
                            scheduler.a(workSpecId);
                            // The timer goes into b and the worker into c under the same work spec
                            // id, and the timer is posted to run after 600000 ms, which is ten
                            // minutes.
                            a0_2.b_2 timer = new a0_2.b_2(scheduler, workSpecId);
                            scheduler.b.put(workSpecId, timer);
                            scheduler.c.put(workSpecId, worker);
                            ((Handler) scheduler.a.a).postDelayed(timer, 600000L);
                        }
                    } else {
                        worker.d();
                    }
                } else {
                    g_2.d().a(androidx.work.impl.background.systemalarm.c_2.m,
                            new StringBuilder("Already started work for ").append(worker.c).toString());
                }
                return;
            }
            case 1: {
                com.applovin.impl.a.a.a_2.e((com.applovin.impl.a.a.a_2) target);
                return;
            }
            case 2: {
                com.applovin.impl.sdk.a.b_2.e((com.applovin.impl.sdk.a.b_2) target);
                return;
            }
            case 3: {
                h_2.l((h_2) target);
                return;
            }
            case 4: {
                af_2.a((n_2) target);
                return;
            }
            case 5: {
                t_2.i((t_2.a_2) target);
                return;
            }
            case 9: {
                // The owner's fragment is cast to StickerPositionView; the animation is set before
                // it is played.
                StickerDownloadListener.Callback listener = (StickerDownloadListener.Callback) target;
                ((StickerPositionView) listener.owner.fragment).showLottie(2131886569, "lottie/loading_download_failure.json");
                ((StickerPositionView) listener.owner.fragment).playAnimation();
                return;
            }
            case 10: {
                com.belbera.customizechanger.ui.activity.wallpaper.impl.SetWallpaperObserver listener = (com.belbera.customizechanger.ui.activity.wallpaper.impl.SetWallpaperObserver) target;
                listener.presenter.fragment.showLottie(2131886569, "lottie/loading_download_failure.json");
                listener.presenter.fragment.playAnimation();
                return;
            }
        }
    }

    /**
     * Takes the target first and the kind second.
     */
    WorkDispatcherLibrary(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
