/*
 * Bridges the page fragment to IxdeNexFragmentView and a lazily built IxdeNexPresenter. Camera
 * results come back through onActivityResult, which either launches the upload coroutine or
 * deletes the unused capture. onPause and onResume stop and restart the pager's video playback and
 * auto-scroll, and the first resume also starts the anime type request.
 */
package app.ixdenex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;

import c4.CartoonAdapter;
import com.base.aicreater.widget.TextureVideoView;
import app.base.page.BasePageFragment;
import app.media.store.MediaBean;
import app.misc.AiPhotoHolder;
import app.ui.mvp.MvpView;
import app.utils.CoroutineLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.utils.LogUtil;

import java.util.Iterator;

/**
 * Forwards fragment lifecycle and activity results to the IxdeNexFragmentView held in
 * presenter2.
 */
public final class IxdeNexPageFragment extends BasePageFragment<IxdeNexFragmentView> {
    /**
     * ViewModelFactory.INSTANCE builds a new IxdeNexPresenter; the Lazy runs it at most once per
     * fragment, so getPresenter always returns the same object.
     */
    public final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(ViewModelFactory.INSTANCE);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        IxdeNexFragmentView view = fragmentView;
        // Only request code 8193 is handled; any other code does nothing here.
        if (requestCode == 8193) {
            int deleted = -1;
            if (resultCode == Activity.RESULT_OK) {
                FragmentActivity activity = view.getActivityOrNull();
                if (activity != null) {
                    // Launching on the activity's lifecycle scope ties the upload coroutine to the
                    // activity, so it is cancelled if the activity is destroyed first.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityResultCoroutine(view, null));
                }
            } else {
                // On any result other than RESULT_OK, the URI held in photoPicker is deleted
                // through the content resolver.
                MediaBean media = view.photoPicker;
                if (media != null) {
                    Uri uri = media.uri;
                    if (uri != null) {
                        Context ctx = AiPhotoHolder.applicationContext;
                        Context applicationContext;
                        if (ctx != null) {
                            applicationContext = ctx.getApplicationContext();
                        } else {
                            applicationContext = null;
                        }
                        // Throws if AiPhotoHolder.applicationContext was never set, instead of
                        // deleting through a null context.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(applicationContext);
                        deleted = applicationContext.getContentResolver().delete(uri, null, null);
                    }
                    int level = LogUtil.DEFAULT_LEVEL;
                    // deleted is the number of rows removed, or -1 when photoPicker had no URI and
                    // no delete ran.
                    LogUtil.logDebug("IxdeNexFragmentView", "拍照取消，删除 => " + deleted);
                }
            }
        } else {
            view.getClass();
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ((IxdeNexFragmentView) fragmentView).getClass();
        int level = LogUtil.DEFAULT_LEVEL;
        LogUtil.logDebug("IxdeNexFragmentView", "onHiddenChange " + hidden);
    }

    @Override
    public final void onPause() {
        super.onPause();
        IxdeNexFragmentView view = fragmentView;
        view.getClass();
        LogUtil.logDebug("IxdeNexFragmentView", "onPause");
        // Drops every pending message and callback on the view's handler, the same handler
        // PageChangeListener clears when a drag starts; onResume restarts auto-scroll through
        // startAutoScroll.
        view.handler.removeCallbacksAndMessages(null);
        Iterator<CartoonAdapter.ViewHolder> iterator = view.getAdapter().getHolders().iterator();
        while (iterator.hasNext()) {
            CartoonAdapter.ViewHolder holder = (CartoonAdapter.ViewHolder) iterator.next();
            TextureVideoView player = holder.getPlayer();
            if (player != null) {
                // Only players that were playing are paused and marked wasPlaying. Every holder
                // with a player is rewound to 0 and has its progress bar reset.
                if (player.isPlaying()) {
                    player.pause();
                    holder.setWasPlaying(true);
                }
                player.seekTo(0);
                holder.getProgressBar().setProgress(0);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        IxdeNexFragmentView view = fragmentView;
        view.getClass();
        LogUtil.logDebug("IxdeNexFragmentView", "onResume");
        // On the first load the anime type request is started through RxLaunchConfigurer and the
        // scroll helper is shown. The request is skipped when the presenter has no activity, but
        // the helper is still shown.
        if (view.firstLoad) {
            IxdeNexPresenter presenter = view.presenter;
            FragmentActivity activity = presenter.getFragmentActivity();
            if (activity != null) {
                CoroutineLauncher.launchScoped(LifecycleOwnerKt.getLifecycleScope(activity), new RxLaunchConfigurer(presenter));
            }
            view.getScrollHelper().show();
        } else {
            // Later resumes snap the pager to the adapter's current position without animation,
            // then play that page and restart auto-scroll, undoing onPause.
            view.getBinding().viewPager2.setCurrentItem(view.getAdapter().getCurrentPosition(), false);
            view.getAdapter().playAt(view.getAdapter().getCurrentPosition());
            view.startAutoScroll();
        }
    }

    @Override
    public final MvpView getPresenter() {
        return (IxdeNexPresenter) viewModel.getValue();
    }

    public static final class ViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final ViewModelFactory INSTANCE = new ViewModelFactory();

        public ViewModelFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new IxdeNexPresenter();
        }
    }
}
