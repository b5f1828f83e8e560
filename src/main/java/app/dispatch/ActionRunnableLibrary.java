/*
 * Runs one deferred action chosen by kind on a single captured target, which run casts to the type
 * that kind expects. Most kinds call one method of the target, or a static helper given the
 * target. Kinds 11 and 12 show a download-success Lottie message on a fragment and then end its
 * loading state.
 */
package app.dispatch;

import app.wallpaper.adapter.WallpaperDetailAdapter;

import ads.BackgroundExecutor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.VideoPlayerManager;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.SetWallpaperObserver;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;

import app.common.DeviceUtils;

import download.DownloadPresenter;

import app.exposure.RecyclerExposureHelper;

import app.wallpaper.detail.FavoriteMovPresenter;

import java.util.LinkedHashMap;

import media.MediaClip;

import kotlin.jvm.internal.Intrinsics;

import app.sticker.view.StickerPositionView;

/*
 * Kinds of ActionRunnable that nothing in the tree creates, kept apart from the app's kinds: library lambdas R8 merged in (WorkManager's alarm dispatcher, AppLovin SDK and mediation-debugger internals, the Facebook SDK's fetch callback) and app kinds whose creators are gone (a layer-manager stub R8 reduced to a throw, the sticker download observer of a DownloadPresenter the tree does not hold, the set-wallpaper observer, which now posts its presenter's own methods).
 */
final class ActionRunnableLibrary implements Runnable {
    /**
     * Picks the branch in run; 8, 10 and any value outside 0 to 12 match no case, so run then does
     * nothing.
     */
    public final int kind;
    /**
     * Must be of the type its kind casts to, or run throws ClassCastException.
     */
    public final Object target;

    ActionRunnableLibrary(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each branch does its single action and breaks, so no kind falls through into the next.
        switch (kind) {
            case 0: {
                LayerManager layerManager = (LayerManager) target;
                // A null target is rejected here, before any other step.
                Intrinsics.checkNotNullParameter(layerManager, "this$0");
                layerManager.getClass();
                throw null;
            }
            case 1:
                androidx.work.impl.background.systemalarm.c_2.c((androidx.work.impl.background.systemalarm.c_2) target);
                break;
            case 2:
                com.applovin.impl.a.a.a_2.d((com.applovin.impl.a.a.a_2) target);
                break;
            case 3:
                com.applovin.impl.adview.activity.b.f_2.s((com.applovin.impl.adview.activity.b.f_2) target);
                break;
            case 4:
                ((com.applovin.impl.mediation.debugger.b_2) target).showMediationDebugger();
                break;
            case 5:
                ((com.applovin.impl.mediation.debugger.ui.d.d_2) target).notifyDataSetChanged();
                break;
            case 6:
                com.applovin.impl.sdk.a.h_2.j((com.applovin.impl.sdk.a.h_2) target);
                break;
            case 7:
                com.applovin.impl.sdk.e_2.a((com.applovin.impl.sdk.e_2) target);
                break;
            case 9: {
                com.facebook.internal.o_2.a_2 callback = (com.facebook.internal.o_2.a_2) target;
                com.facebook.internal.o_2 instance = com.facebook.internal.o_2.a;
                // Only the callback is invoked, with no arguments.
                callback.onCompleted();
                break;
            }
            case 11: {
                // The fragment is reached through the observer's outer presenter, this$0, and must
                // be a StickerPositionView for the two casts to pass. The message is shown before
                // loading ends, with the same string and animation that kind 12 uses.
                DownloadPresenter.DownloadObserver observer = (DownloadPresenter.DownloadObserver) target;
                ((StickerPositionView) observer.this$0.fragment).showLottieMessage(R.string.operate_download_success, "lottie/loading_download_success.json");
                ((StickerPositionView) observer.this$0.fragment).finishLoading();
                break;
            }
            case 12: {
                // Same two steps as kind 11, but reached through the observer's presenter field,
                // with the fragment used without a cast.
                SetWallpaperObserver setWallpaperObserver = (SetWallpaperObserver) target;
                setWallpaperObserver.presenter.fragment.showLottieMessage(R.string.operate_download_success, "lottie/loading_download_success.json");
                setWallpaperObserver.presenter.fragment.finishLoading();
                break;
            }
        }
    }
}
