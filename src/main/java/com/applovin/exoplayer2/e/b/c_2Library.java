/*
 * Adapts one stored object to three single-method callback interfaces, each method casting the
 * target to the type it needs. d wraps a Boolean event together with the page listener in an
 * OnlineCallback and runs it through that listener, invoke passes the target to g0 of its
 * argument, and timeUsToTargetTime delegates to the target's an.
 */
package com.applovin.exoplayer2.e.b;

import ads.BackgroundExecutor;
import android.app.Activity;
import c9.b0_2;
import c9.n0_2;
import app.wallpaper.task.DownloadTask;
import com.applovin.exoplayer2.e.p_2;
import com.base.aicreater.R$string;
import com.base.aicreater.module.cartoon.CartoonCreateView;
import com.belbera.customizechanger.ui.fragment.mine.impl.MineWallpaperFragmentView;
import com.belbera.customizechanger.ui.fragment.tag.impl.TagWpFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import fn.OnlineCallback;
import fn.TemplatePageChangeListener;
import kotlin.Unit;
import java.util.ArrayList;
import app.wallpaper.adapter.WallpaperDetailAdapter;
import app.facedialog.ConfirmCancelDialog;
import app.refresh.binding.f_2;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import category.picker.CategoryAdapter;
import rx.functions.Func1;
import kotlin.jvm.internal.Intrinsics;
import app.network.ApiServiceProvider;
import xa.m_2;
import cartoon.FaceInfo;
import dn.a_2;

/*
 * Library lambdas that R8 merged into FollowStateAndRefreshCallback, kept apart from the app's kinds: PermissionX's online-state step, the embedded ExoPlayer's listener event and MP3 seeker. No app code creates these kinds.
 */
final class c_2Library implements com.applovin.exoplayer2.e.a_2.d_2, m_2.a_2, androidx.activity.result.a_2 {

    /**
     * Set once by the constructor; only methods matching the target's actual type can run, since
     * the others throw ClassCastException on their cast.
     */
    Object target;

    c_2Library(Object target) {
        this.target = target;
    }

    public final void d(Object event) {
        TemplatePageChangeListener this$0 = (TemplatePageChangeListener) target;
        Boolean callback = (Boolean) event;
        int state = TemplatePageChangeListener.DEFAULT_STATE;
        // Throws if the target is null, before any callback is built.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.execute(new OnlineCallback(this$0, callback));
    }

    public final void invoke(Object arg) {
        b0_2 chart = (b0_2) target;
        ((n0_2.b_2) arg).g0(chart);
    }

    /**
     * Returns the target's an result for the given time unchanged.
     */
    public final long timeUsToTargetTime(long arg) {
        return ((p_2) target).an(arg);
    }
}
