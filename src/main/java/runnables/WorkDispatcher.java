package runnables;

import ads.BackgroundExecutor;
import ads.DirUtils;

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

/**
 * Runs one of several small tasks on its target, picked by {@code kind}.
 */
public final class WorkDispatcher implements Runnable {
    /**
     * Selects the branch in run(); 0 to 10 have their own branches and any other value falls
     * through to the default branch.
     */
    public final int kind;

    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                androidx.work.impl.background.systemalarm.c_2 worker = (androidx.work.impl.background.systemalarm.c_2) target;
                // The check-and-set on g makes a repeat run for the same worker only log "Already
                // started" instead of starting twice.
                if (worker.g == 0) {
                    worker.g = 1;
                    g_2.d().a(androidx.work.impl.background.systemalarm.c_2.m,
                            DirUtils.newBuilder("onAllConstraintsMet for ").append(worker.c).toString());
                    if (worker.d.d.g(worker.l, null)) {
                        a0_2 scheduler = worker.d.c;
                        l_2 workSpecId = worker.c;
                        // Timer and worker are put into both maps and the timer is posted under
                        // one lock, so the two maps change together.
                        synchronized (scheduler.d) {
                            g_2.d().a(a0_2.e, "Starting timer for " + workSpecId);
                            scheduler.a(workSpecId);
                            a0_2.b_2 timer = new a0_2.b_2(scheduler, workSpecId);
                            scheduler.b.put(workSpecId, timer);
                            // The timer is posted with a 600000 ms delay, which is ten minutes.
                            scheduler.c.put(workSpecId, worker);
                            ((Handler) scheduler.a.a).postDelayed(timer, 600000L);
                        }
                    } else {
                        // Reached when the call on worker.d.d returns false; no timer is
                        // registered in that case.
                        worker.d();
                    }
                } else {
                    g_2.d().a(androidx.work.impl.background.systemalarm.c_2.m,
                            DirUtils.newBuilder("Already started work for ").append(worker.c).toString());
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
            case 6: {
                IxdeNexFragmentView view = (IxdeNexFragmentView) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
                int level = LogUtil.DEFAULT_LEVEL;
                LogUtil.logDebug("IxdeNexFragmentView",
                        DirUtils.newBuilder("test_play initData play position + ").append(view.getBinding().viewPager.getCurrentItem()).toString());
                view.getAdapter().playAt(view.getBinding().viewPager.getCurrentItem());
                view.startAutoScroll();
                view.getScrollHelper().dismiss();
                return;
            }
            case 7: {
                RecyclerExposureHelper helper = (RecyclerExposureHelper) target;
                helper.getClass();
                // Snapshot first, then clear, so the background task gets a fixed copy and entries
                // added after this point wait for the next run.
                LinkedHashMap map = new LinkedHashMap<>(helper.exposedData);
                helper.exposedData.clear();
                BackgroundExecutor.execute(new com.applovin.exoplayer2.m.t_2(helper, 5, map));
                return;
            }
            case 8: {
                FrameActivityView view = (FrameActivityView) target;
                if (DeviceUtils.hasNavigationBar(view.activity)) {
                    int navBarHeight = DeviceUtils.getNavigationBarHeight(view.activity);
                    // Adds to the current padding rather than setting it, so each run grows it
                    // again; e.g. 24 + 48 gives 72, and a second run gives 120.
                    int bottom = view.mBottomView.getPaddingBottom() + navBarHeight;
                    View mBottomView = view.mBottomView;
                    mBottomView.setPadding(mBottomView.getPaddingLeft(), view.mBottomView.getPaddingTop(),
                            view.mBottomView.getPaddingRight(), bottom);
                }
                return;
            }
            case 9: {
                // Kinds 9, 10 and the default all show the same failure animation on their own
                // target types.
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
            default: {
                FavoriteMovPresenter.DownloadListener listener = (FavoriteMovPresenter.DownloadListener) target;
                FavoriteMovPresenter.getView(listener.owner).showLottie("lottie/loading_download_failure.json", 2131886569);
                FavoriteMovPresenter.getView(listener.owner).playAnimation();
            }
        }
    }

    /**
     * Arguments come as (target, kind), the reverse of the field order.
     */
    public WorkDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
