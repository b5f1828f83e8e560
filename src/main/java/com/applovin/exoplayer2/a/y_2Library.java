/*
 * Handles three callbacks, each using the object in b. accept stores a finished native component
 * into a proxy. onActivityResult finishes a pending request task with the builder's items. invoke
 * uses a to choose between a_2.c0 and enabling a chart listener. b is cast differently by each
 * callback, so an instance works only with the callback that matches what it was built with.
 */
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

/*
 * Library lambdas that R8 merged into PickerResultAndBitmapCallback, kept apart from the app's kinds: Crashlytics' native-component proxy, PermissionX's forward-to-settings result step, and the embedded ExoPlayer's listener event. No app code creates these kinds.
 */
final class y_2Library implements p_2.a_2, xa.ListenerList.Event, app.callback.Callbacks.DeferredHandler,
        ActivityResultCallback {

    private final int a;
    private final Object b;

    y_2Library(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    public final void accept(FutureResult result) {
        qe.NativeComponentProxy proxy = (qe.NativeComponentProxy) b;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The future's value is cast to NativeComponent and set on the proxy's holder; the debug
        // log before it runs only when the tag is loggable at that level.
        proxy.component.set((qe.NativeComponent) result.get());
    }

    public final void onActivityResult(Object result) {
        RequestFragment fragment = (RequestFragment) b;
        int code = RequestFragment.CODE;
        // The task finishes only if the fragment can proceed, and it receives a new ArrayList of
        // the builder's pending items in the insertion order that LinkedHashSet keeps. Otherwise
        // the result is dropped.
        if (fragment.canProceed()) {
            fn.RequestTask task = fragment.task;
            RequestBuilder pb = fragment.pb;
            LinkedHashSet items = pb.pendingItems;
            task.finish(new ArrayList<>(items));
        }
    }

    public final void invoke(Object listener) {
        switch (a) {
            case 0:
                a_2.c0((b_2.a_2) b, (b_2) listener);
                return;
            default:
                {
                    ChartState state = (ChartState) b;
                    ChartController.Listener chartListener = (ChartController.Listener) listener;
                    boolean enabled = state.enabled;
                    // start is called before setEnabled, and the flag comes from state.enabled as
                    // it stands when the event fires.
                    chartListener.start();
                    chartListener.setEnabled(state.enabled);
                    return;
                }
        }
    }
}
