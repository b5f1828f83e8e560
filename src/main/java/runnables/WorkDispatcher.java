/*
 * Each instance binds one target to one kind, and run casts target to the type its kind expects,
 * so a mismatched pair fails with ClassCastException. Kind 6 starts playback on an
 * IxdeNexFragmentView, 7 flushes a RecyclerExposureHelper's exposure data, 8 adds navigation bar
 * padding to a FrameActivityView, and the default branch reports a failed download on a
 * FavoriteMovPresenter.
 */
package runnables;

import ads.BackgroundExecutor;
import app.dispatch.SwitchRunnableWithArg;

import android.view.View;

import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;

import java.util.LinkedHashMap;

import app.utils.LogUtil;
import app.common.DeviceUtils;
import app.exposure.RecyclerExposureHelper;
import app.wallpaper.detail.FavoriteMovPresenter;

/**
 * Runs one of several small tasks on its target, picked by {@code kind}.
 */
public final class WorkDispatcher implements Runnable {
    /**
     * Selects the branch in run(); 6 to 8 have their own branches and any other value falls
     * through to the default branch. (The kinds nothing creates stand apart in
     * WorkDispatcherLibrary.)
     */
    public final int kind;

    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                IxdeNexFragmentView view = (IxdeNexFragmentView) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "this$0");
                int level = LogUtil.DEFAULT_LEVEL;
                LogUtil.logDebug("IxdeNexFragmentView",
                        new StringBuilder("test_play initData play position + ").append(view.getBinding().viewPager2.getCurrentItem()).toString());
                // Plays the pager's current item and restarts auto-scroll, then dismisses the
                // scroll helper that IxdeNexPageFragment.onResume shows on the first load.
                view.getAdapter().playAt(view.getBinding().viewPager2.getCurrentItem());
                view.startAutoScroll();
                view.getScrollHelper().dismiss();
                return;
            }
            case 7: {
                RecyclerExposureHelper helper = (RecyclerExposureHelper) target;
                helper.getClass();
                // The map is copied before it is cleared, so the background task gets a fixed
                // snapshot while the helper's own map starts empty for new entries. Clearing first
                // would send nothing.
                LinkedHashMap map = new LinkedHashMap<>(helper.exposedData);
                helper.exposedData.clear();
                BackgroundExecutor.execute(new SwitchRunnableWithArg(helper, 9, map));
                return;
            }
            case 8: {
                FrameActivityView view = (FrameActivityView) target;
                if (DeviceUtils.hasNavigationBar(view.activity)) {
                    // The navigation bar height is added to the current bottom padding (for
                    // example, 16 plus 48 gives 64), and the other three sides are kept. Without a
                    // navigation bar the padding is left as it is.
                    int navBarHeight = DeviceUtils.getNavigationBarHeight(view.activity);
                    int bottom = view.mBottomView.getPaddingBottom() + navBarHeight;
                    View mBottomView = view.mBottomView;
                    mBottomView.setPadding(mBottomView.getPaddingLeft(), view.mBottomView.getPaddingTop(),
                            view.mBottomView.getPaddingRight(), bottom);
                }
                return;
            }
            default: {
                FavoriteMovPresenter presenter = (FavoriteMovPresenter) target;
                // The default branch covers every kind other than 6 to 8. It shows the failure
                // animation with a string resource message, then asks the view to close the
                // download dialog after a delay.
                FavoriteMovPresenter.getView(presenter).showDownloadMessage("lottie/loading_download_failure.json", 2131886569);
                FavoriteMovPresenter.getView(presenter).dismissDownloadDialogDelayed();
            }
        }
    }

    public WorkDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
