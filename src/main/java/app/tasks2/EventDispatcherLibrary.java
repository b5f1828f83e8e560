/*
 * A single object holding one untyped target serves four callback interfaces, and each callback
 * casts target to the type it needs, so an instance only works for the callback matching what it
 * was built with; any other call throws ClassCastException. The recycle callback clears an adapter
 * item and returns it to that adapter's pool. The two chart callbacks forward to a chart listener,
 * one with the controller and a wrapped result callback, the other with a state's current value.
 * The SDK initialization callback only reads the holder's singleton.
 */
package app.tasks2;

import app.chart.ChartController;
import app.chart.ChartState;
import app.permission.OnRequestListCallback;
import app.events.DataEvent;
import app.misc.AppConfig;
import app.ads.SdkConfigHolder;
import app.baby.BabyPredictionPresenter;
import app.adapter.BabyPredictionAdapter;
import refresh3.RefreshEvent;
import creator.CreatorPresenter;
import app.actions.ActionQueue;
import app.actions.ResultCallback;
import app.refresh.binding.RefreshLayoutBinder;
import app.refresh.binding.SmartRefreshBinder;
import kotlin.jvm.internal.Intrinsics;
import app.wallpaper.ui2.WallpaperAdapter;
import app.common.NetworkMonitor;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.base.aicreater.module.baby.impl.BabyPredictionView;
import com.base.aicreater.module.memirror.MeMirrorView;
import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.SetImageDetailActivityView;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WallpaperFragmentView;
import com.belbera.customizechanger.ui.fragment.creator.impl.CreatorAllWpFragmentView;
import com.belbera.customizechanger.ui.fragment.setimage.impl.SetImageFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;
import com.belbera.customizechanger.widget.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.lifecycle.Observer;
import java.util.ArrayList;
import java.util.List;

/*
 * Callbacks that R8 merged into EventDispatcher and that nothing in the tree creates, kept apart from the app's kinds: the embedded ExoPlayer's listener events, the AppLovin SDK's initialization listener, and the recycle hook of a baby-prediction adapter pool the tree does not use.
 */
final class EventDispatcherLibrary implements AppLovinSdk.SdkInitializationListener, ActionQueue.Callback2, ActionQueue.CompletionCallback, DataEvent.DataListener {

    /**
     * The only state the callbacks share; its runtime type decides which callback may be invoked
     * on this instance.
     */
    public final Object target;

    public EventDispatcherLibrary(Object target) {
        this.target = target;
    }

    @Override
    public final void onRecycle(DataEvent event) {
        // Both casts fail with ClassCastException unless target is a BabyPredictionAdapter and the
        // event is one of its items.
        BabyPredictionAdapter babyPredictionAdapter = (BabyPredictionAdapter) this.target;
        BabyPredictionAdapter.BabyPredictionItem babyPredictionItem = (BabyPredictionAdapter.BabyPredictionItem) event;
        // Calling getClass() throws NullPointerException on a null target before the item is
        // changed.
        babyPredictionAdapter.getClass();
        // Index and data are cleared before pooling, so a reused item starts empty and the pool
        // holds no reference to old data.
        babyPredictionItem.index = 0;
        babyPredictionItem.data = null;
        babyPredictionAdapter.recycledItems.add(babyPredictionItem);
    }

    @Override
    public final void onCompleted(Object sdkEventListener, ResultCallback resultCallback) {
        // The result callback is not passed directly: it reaches the listener wrapped in an
        // SdkEventWrapper, together with the controller.
        ChartController chartController = (ChartController) this.target;
        ((ChartController.SdkEventListener) sdkEventListener).onEvents(chartController, new ChartController.SdkEventWrapper(resultCallback));
    }

    @Override
    public final void invoke(Object sdkEventListener) {
        // The state's value is read when the listener is invoked, not when this object was built.
        ChartState chartState = (ChartState) this.target;
        ((ChartController.SdkEventListener) sdkEventListener).onStateChanged(chartState.value);
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        SdkConfigHolder self = (SdkConfigHolder) this.target;
        // Only touches the holder's singleton; nothing else happens on initialization.
        SdkConfigHolder instance = SdkConfigHolder.instance;
        // Throws NullPointerException when target is null; otherwise it has no effect.
        self.getClass();
    }
}
