/*
 * Collects four unrelated callbacks under one owner-plus-kind object. A cursor pass marks each
 * listed event as dropped for reaching its retry limit, and a permission-result step queues a
 * reload on the page listener. A listener dispatch is chosen by kind, and a task continuation
 * copies a finished task's outcome into a completion source. Only invoke reads kind; the other
 * methods depend on owner alone being of the right type.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.database.Cursor;
import androidx.activity.ComponentActivity;
import chart.ChartController;
import com.applovin.exoplayer2.l.p_2;
import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.PortFolioDelAndCancelCheck;
import com.belbera.customizechanger.ui.dialog.SubSuccessDialog;
import com.belbera.customizechanger.ui.fragment.author.impl.AuthorFragmentView;
import com.belbera.customizechanger.ui.fragment.stickergroup.impl.StickerGroupFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.SetImageGalleryFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.common.NetworkMonitor;
import java.util.List;
import com.applovin.exoplayer2.TrackerAndResultMapper;
import app.media.store.MediaBean;
import app.media.store.MediaSaver;
import metrics.DroppedLog;
import app.network.ApiServiceProvider;
import app.permission.PermissionFragment;
import com.permissionx.guolindev.callback.RequestCallback;
import app.mine.portfolio.PortfolioAdapter;
import queue.ActionQueue;
import refresh3.RefreshEvent;
import app.refresh.binding.RefreshLayoutBinder;
import app.refresh.binding.SmartRefreshBinder;
import rx.functions.Func1;
import app.ui.ScreenTarget;
import store.ChatMessageStore;
import app.wallpaper.task.CacheClearTask;
import app.wallpaper.task.ReportTask;
import template.ReloadAction;
import template.TemplatePageChangeListener;
import tracking.EventTracker;

/*
 * Library lambdas that R8 merged into PermissionAndPagingCallback, kept apart from the app's kinds: the transport event store's dropped-event marking, PermissionX's reloaded request step, the embedded ExoPlayer's listener events, and a Play services task continuation (Crashlytics). No app code creates these kinds.
 */
final class h0_2Library implements p_2.a_2, ChatMessageStore.CursorFunction, ActionQueue.Callback2, Continuation,
        androidx.activity.result.a_2 {

    private final int kind;
    private final Object owner;

    h0_2Library(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object p0) {
        ChatMessageStore messageStore = (ChatMessageStore) owner;
        Cursor cursor = (Cursor) p0;
        // Walks every remaining row from the cursor's current position; column 0 must hold the
        // event id as an int and column 1 its name, and the cursor is not closed here.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            messageStore.markDropped(id, DroppedLog.Reason.MAX_RETRIES_REACHED, name);
        }
        // Returns null; the work is done by the markDropped calls.
        return null;
    }

    @Override
    public final void d(Object p0) {
        // The incoming result p0 is ignored, so the same reload is queued whatever the permission
        // outcome was.
        TemplatePageChangeListener listener = (TemplatePageChangeListener) owner;
        listener.runPendingAction(new ReloadAction(listener));
    }

    @Override
    public final void invoke(Object p0) {
        // Kind 0 goes to a_2.q and kind 3 tells the chart listener its data changed; any other
        // kind refreshes the screen target, so an unlisted kind still ends in a refresh.
        switch (kind) {
            case 0:
                a_2.q((b_2.a_2) owner, (b_2) p0);
                return;
            case 3:
                ((ChartController.SdkEventListener) p0).onChanged();
                return;
            default:
                ((ScreenTarget) p0).refresh();
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) owner;
        // A successful task passes its result on, and a failed one passes its exception only when
        // it has one, so a task that is unsuccessful with no exception leaves the source unset.
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        // Every path returns null; only the completion source carries the outcome.
        return null;
    }
}
