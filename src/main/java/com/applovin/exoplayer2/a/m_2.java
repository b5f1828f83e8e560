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
import app.wallpaper.task.RefreshTask2;
import transport.EventContext;
import app.frame2.FrameTabHelper;
import upload.UploadInitializer;

import java.util.ArrayList;

import rx.functions.Func1;

/**
 * Shared callback. Field a picks the branch in invoke and onPermissionResult. Every other method
 * always casts b to one fixed type.
 */
public final class m_2 implements p_2.a_2, com.applovin.exoplayer2.m.m_2.b_2.a_2, PermissionCallback,
        SyncGuard.GuardedTask, ChatMessageStore.DbFunction, ActionQueue.Callback2, SeekHelper.TimestampConverter,
        Callbacks.Listener, com.google.android.material.tabs.d_2.b_2, Func1 {
    public final int a;
    public final Object b;

    @Override
    public final void invoke(Object obj) {
        // 0 forwards b to a_2.r. Other values read the player's state when the call runs, not when
        // this object was built.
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
    public final void onPermissionResult(boolean z, ArrayList arrayList, ArrayList arrayList2) {
        // 2 opens the picker for the face dialog. Any other value opens it for the profile view. A
        // denial does nothing in either branch.
        switch (this.a) {
            case 2:
                LotFaceChoiceDialog lotFaceChoiceDialog = (LotFaceChoiceDialog) this.b;
                NullChecks.checkParameter(lotFaceChoiceDialog, "this$0");
                if (z) {
                    MediaPickerLauncher.Builder builder = new MediaPickerLauncher.Builder();
                    builder.context = lotFaceChoiceDialog.activity;
                    builder.showImage = false;
                    builder.enableCrop = true;
                    // This branch allows the camera and sets no selection limit, unlike the
                    // profile branch.
                    builder.enableCamera = true;
                    builder.showVideo = false;
                    builder.allowLocal = true;
                    builder.resultCallback = new y_2(lotFaceChoiceDialog, 1);
                    new MediaPickerLauncher(builder).launchWithProgress();
                    return;
                }
                return;
            default:
                CreateProfileView createProfileView = (CreateProfileView) this.b;
                NullChecks.checkParameter(createProfileView, "this$0");
                if (z) {
                    MediaPickerLauncher.Builder builder2 = new MediaPickerLauncher.Builder();
                    builder2.context = createProfileView.getHostActivity();
                    builder2.showImage = false;
                    builder2.enableCrop = true;
                    // The selection limit is read from the presenter at the moment of the grant.
                    builder2.maxCount = createProfileView.presenter.getMaxSelectCount();
                    builder2.enableCamera = false;
                    builder2.showVideo = false;
                    builder2.allowLocal = true;
                    builder2.resultCallback = new y_2(createProfileView, 2);
                    new MediaPickerLauncher(builder2).launchWithProgress();
                    return;
                }
                return;
        }
    }

    @Override
    public final long timeUsToTargetTime(long j) {
        StreamInfo streamInfo = (StreamInfo) this.b;
        // Converts microseconds to a sample index, then limits it to 0 through totalSamples - 1.
        // Example: 2,500,000 µs at 44,100 Hz gives 110,250. The product j * sampleRate must fit in
        // a long.
        return MediaUtil.constrain(j * streamInfo.sampleRate / 1000000L, 0L, streamInfo.totalSamples - 1L);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.b, display);
    }

    @Override
    public final void d(TabLayout.g_2 tab, int i) {
        FrameTabHelper frameTabHelper = (FrameTabHelper) this.b;
        NullChecks.checkParameter(frameTabHelper, "this$0");
        Activity activity = frameTabHelper.mFrameActivityView.context;
        NullChecks.checkExpression(activity, "mFrameActivityView.context");
        // Each tab gets a freshly inflated view. tabTitles must hold a string resource id at every
        // tab position, or get(i) fails.
        View inflate = LayoutInflater.from(activity).inflate(2131558679, null);
        ((TextView) inflate.findViewById(2131362919)).setText(((Number) frameTabHelper.tabTitles.get(i)).intValue());
        tab.b(inflate);
    }

    @Override
    public final Object call(Object obj) {
        RefreshTask2 refreshTask2 = (RefreshTask2) this.b;
        String str = (String) obj;
        // The task params must be an Integer. It becomes the portfolio id sent in the check
        // request.
        int intValue = ((Integer) refreshTask2.getParams()).intValue();
        PortFolioDelAndCancelCheck portFolioDelAndCancelCheck = new PortFolioDelAndCancelCheck();
        portFolioDelAndCancelCheck.setId(intValue);
        refreshTask2.request.service.getClass();
        // The response passes through CheckResultFunc before subscribers see it.
        return ApiServiceProvider.getApiService().checkPortfolioDelAndCancel(portFolioDelAndCancelCheck)
                .flatMap(new CheckResultFunc());
    }

    @Override
    public final void accept(FutureResult futureResult) {
        Subscriber subscriber = (Subscriber) futureResult.get();
        subscriber.subscribe();
        // 3 is Log.DEBUG, so this line is written only when debug logging is enabled for the tag.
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
        // Clears every dropped-event row first, then stamps the upload time from the store's
        // clock.
        sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
        // The time is concatenated into the SQL as a plain number.
        sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + chatMessageStore.clock.getTime()).execute();
        return null;
    }

    @Override
    public final Object execute() {
        UploadInitializer uploadInitializer = (UploadInitializer) this.b;
        // Every context loaded as active is rescheduled with the same argument. An empty list
        // schedules nothing.
        for (EventContext eventContext : uploadInitializer.eventStore.loadActiveContexts()) {
            uploadInitializer.scheduler.schedule(eventContext, 1);
        }
        return null;
    }

    /**
     * The selector is the second parameter.
     */
    public m_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
