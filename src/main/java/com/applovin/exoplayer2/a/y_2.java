package com.applovin.exoplayer2.a;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import c9.ChartController;
import c9.ChartState;

import app.wallpaper.task.LaunchConfigTask;
import app.wallpaper.task.RefreshTask;

import com.applovin.exoplayer2.l.p_2;
import com.base.aicreater.module.createprofile.CreateProfileView;
import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.ui.fragment.mine.impl.MineWallpaperFragmentView;
import com.belbera.customizechanger.ui.fragment.tag.impl.TagWpFragmentView;

import app.misc.ResultMapper;

import fn.RequestBuilder;
import fn.RequestFragment;

import app.follow2.MyFollowPresenter;

import ir.DensityUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.callback.FutureResult;

import refresh3.RefreshEvent;

import app.facedialog.LotFaceChoiceDialog;

import rx.functions.Func1;

import app.imageload.ImageLoader;

import app.network.ApiServiceProvider;

/**
 * One object backs many callbacks. Field a picks the branch, and b is the target that each method
 * casts to its own type.
 */
public final class y_2 implements p_2.a_2, app.mediapicker2.MediaPickerLauncher.Listener, xa.ListenerList.Event, app.callback.Callbacks.DeferredHandler,
        ImageLoader.Callback, androidx.lifecycle.Observer, app.refresh.binding.RefreshLayoutBinder, Func1, ActivityResultCallback {
    public final int a;
    public final Object b;

    @Override
    public final void accept(FutureResult result) {
        qe.NativeComponentProxy proxy = (qe.NativeComponentProxy) b;
        // The message is logged only when DEBUG (level 3) is enabled for the tag. The component is
        // set either way.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        proxy.component.set((qe.NativeComponent) result.get());
    }

    @Override
    public final void bindLayout(RefreshEvent event) {
        switch (a) {
            case 7:
                ((MineWallpaperFragmentView) b).mRefreshLayout.finishRefresh(500, false);
                return;
            default:
                {
                    TagWpFragmentView view = (TagWpFragmentView) b;
                    // The flag stops a second refresh from starting while one is running. It is
                    // set before the presenter call.
                    if (!view.refreshing) {
                        view.refreshing = true;
                        view.presenter.refresh();
                    }
                    return;
                }
        }
    }

    @Override
    public final Object call(Object input) {
        switch (a) {
            // Type 9 posts a "download" action for the task's id and type. Any other type fetches
            // the launch config.
            case 9:
                {
                    RefreshTask task = (RefreshTask) b;
                    String id = (String) task.getId();
                    String type = (String) task.getType();
                    return ApiServiceProvider.getService().postAction(id, type, "download").flatMap(new ResultMapper());
                }
            default:
                {
                    LaunchConfigTask task = (LaunchConfigTask) b;
                    return ApiServiceProvider.getService().getLaunchConfig().flatMap(new DensityUtils());
                }
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        RequestFragment fragment = (RequestFragment) b;
        int code = RequestFragment.CODE;
        // Pending items are copied into a new list in insertion order. Later changes to the set do
        // not alter what finish received.
        if (fragment.canProceed()) {
            fn.RequestTask task = fragment.task;
            RequestBuilder pb = fragment.pb;
            LinkedHashSet items = pb.pendingItems;
            task.finish(new ArrayList<>(items));
        }
    }

    @Override
    public final void onChanged(Object value) {
        MyFollowPresenter presenter = (MyFollowPresenter) b;
        List list = (List) value;
        for (int i = 0; i < list.size(); i++) {
            MyFollowBean bean = (MyFollowBean) list.get(i);
            presenter.follows.contains(bean);
            // Matching uses indexOf, so MyFollowBean equality decides. Only the first match is
            // updated, and only when its follow state differs, so unchanged rows are not
            // refreshed.
            int indexOf = presenter.follows.indexOf(list.get(i));
            if (indexOf > -1) {
                MyFollowBean current = (MyFollowBean) presenter.follows.get(indexOf);
                if (bean.isFollow() != current.isFollow()) {
                    current.setFollow(bean.isFollow());
                    presenter.adapter.refreshItem(indexOf);
                }
            }
        }
    }

    @Override
    public final void onResult(ArrayList list) {
        switch (a) {
            // Type 1 sends the images to the dialog. Any other type treats b as CreateProfileView
            // and hands them to its presenter.
            case 1:
                {
                    LotFaceChoiceDialog dialog = (LotFaceChoiceDialog) b;
                    int noIndex = LotFaceChoiceDialog.NO_INDEX;
                    dialog.uploadImages(list);
                    return;
                }
            default:
                {
                    ui.BaseView view = (CreateProfileView) b;
                    ((f4.ProfilePresenter) view.presenter).onImagesPicked(list);
                    return;
                }
        }
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        app.frame2.ImagePreview preview = (app.frame2.ImagePreview) b;
        preview.bitmap = bitmap;
    }

    @Override
    public final void invoke(Object listener) {
        // Type 0 forwards to c0. Any other type calls start first and then setEnabled with the
        // stored state.
        switch (a) {
            case 0:
                a_2.c0((b_2.a_2) b, (b_2) listener);
                return;
            default:
                {
                    ChartState state = (ChartState) b;
                    ChartController.Listener chartListener = (ChartController.Listener) listener;
                    boolean enabled = state.enabled;
                    chartListener.start();
                    chartListener.setEnabled(state.enabled);
                    return;
                }
        }
    }

    public y_2(Object target, int type) {
        a = type;
        b = target;
    }
}
