/*
 * Holds an owner b and a kind a, and serves whichever interface the caller uses it through. These
 * are a kind-based listener dispatch, a microsecond-to-sample seek conversion, a display-change
 * hook and a remote-config subscription. The others are a database step that clears dropped-event
 * rows and stamps the metrics upload time, and a pass that reschedules every active event context.
 * Each method casts b to the type it needs, so an instance works only through the interface that
 * matches the owner it was built with.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.applovin.exoplayer2.l.p_2;
import com.base.aicreater.module.createprofile.CreateProfileView;
import com.google.android.material.tabs.TabLayout;
import com.belbera.customizechanger.bean.PortFolioDelAndCancelCheck;
import app.callback.Callbacks;
import app.callback.FutureResult;
import checks.NullChecks;
import encoding.PayloadEncoding;
import extractor.SeekHelper;
import extractor.StreamInfo;
import app.facedialog.LotFaceChoiceDialog;
import media.ActionQueue;
import media.MediaUtil;
import app.mediapicker2.MediaPickerLauncher;
import app.network.ApiServiceProvider;
import permission.PermissionCallback;
import player.PlayerApi;
import player.PlayerImpl;
import portfolio.CheckResultFunc;
import remote.Subscriber;
import store.ChatMessageStore;
import sync.SyncGuard;
import app.wallpaper.task.DeletePortfolioTask;
import transport.EventContext;
import app.frame2.FrameTabHelper;
import upload.UploadInitializer;
import java.util.ArrayList;
import rx.functions.Func1;

/*
 * Library lambdas that R8 merged into PickerPermissionAndTabCallback, kept apart from the app's kinds: the embedded ExoPlayer's listener event, FLAC seek-point and display-change callbacks, Crashlytics' remote-config subscriber, and the transport event store's metrics reset and upload rescheduling. No app code creates these kinds.
 */
final class m_2Library implements p_2.a_2, com.applovin.exoplayer2.m.m_2.b_2.a_2,
        SyncGuard.GuardedTask, ChatMessageStore.DbFunction, ActionQueue.Callback2, SeekHelper.TimestampConverter,
        Callbacks.Listener {
    public final int a;
    public final Object b;

    @Override
    public final void invoke(Object obj) {
        // Kind 0 goes to a_2.r; any other kind pushes the player's current state to the SDK
        // listener.
        switch (this.a) {
            case 0:
                a_2.r((b_2.a_2) this.b, (b_2) obj);
                return;
            default:
                PlayerImpl playerImpl = (PlayerImpl) this.b;
                ((PlayerApi.SdkEventListener) obj).onPlayerStateChanged(playerImpl.playerState);
                return;
        }
    }

    @Override
    public final long timeUsToTargetTime(long j) {
        StreamInfo streamInfo = (StreamInfo) this.b;
        // Converts microseconds to a sample index by multiplying by the sample rate before
        // dividing by one million, which keeps the fraction, then clamps the result to 0 through
        // totalSamples - 1. For example, 1,500,000 us at 44,100 Hz gives 66,150, which is kept
        // when the stream is longer than that, and a negative time clamps to 0.
        return MediaUtil.constrain(j * streamInfo.sampleRate / 1000000L, 0L, streamInfo.totalSamples - 1L);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.b, display);
    }

    @Override
    public final void accept(FutureResult futureResult) {
        // The future must already hold a Subscriber; subscribe runs first, and the message is
        // logged only when DEBUG logging is enabled for that tag.
        Subscriber subscriber = (Subscriber) futureResult.get();
        subscriber.subscribe();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public final Object apply(Object obj) {
        ChatMessageStore chatMessageStore = (ChatMessageStore) this.b;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        PayloadEncoding encoding = ChatMessageStore.DEFAULT_ENCODING;
        chatMessageStore.getClass();
        // Empties the dropped-event table, then records the clock's current time as the last
        // metrics upload; both statements run on the database passed in, and no transaction is
        // opened here.
        sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + chatMessageStore.clock.getTime()).execute();
        return null;
    }

    @Override
    public final Object execute() {
        UploadInitializer uploadInitializer = (UploadInitializer) this.b;
        // Passes 1 to the scheduler for every context loaded from the store; an empty list
        // schedules nothing.
        for (EventContext eventContext : uploadInitializer.eventStore.loadActiveContexts()) {
            uploadInitializer.scheduler.schedule(eventContext, 1);
        }
        return null;
    }

    m_2Library(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
