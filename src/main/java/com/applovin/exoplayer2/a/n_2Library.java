package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.l.p_2;
import consumer.ResultConsumer;
import media.ActionQueue;
import app.mediapicker2.MediaResultHelper;
import metrics.DroppedEvent;
import picker.MediaSelectListener;
import app.ui.ScreenTarget;
import sync.SyncGuard;
import upload.EventUploader;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import rx.functions.Func1;

/*
 * Library lambdas that R8 merged into LoadedMediaForwarder, kept apart from the app's kind (the media picker's result): the embedded ExoPlayer's listener events, the transport uploader's dropped-event metrics, and a Func1 whose body R8 reduced to a throw. No app code creates these kinds.
 */
final class n_2Library implements p_2.a_2, SyncGuard.GuardedTask, ActionQueue.Callback2, Func1 {
    public final int a;
    public final Object b;
    public final Object c;

    n_2Library(Object obj, int i, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void invoke(Object obj) {
        // 0 and 1 forward to a_2. 3 signals loading start, then a state change. 2 and any other
        // value signal release.
        switch (this.a) {
            case 0:
                a_2.v((b_2.a_2) this.b, (an_2.a_2) this.c, (b_2) obj);
                return;
            case 1:
                a_2.y((b_2.a_2) this.b, (Exception) this.c, (b_2) obj);
                return;
            case 3:
                ScreenTarget screenTarget = (ScreenTarget) obj;
                screenTarget.onLoadingStarted();
                screenTarget.onLoadingStateChanged();
                return;
            default:
                ((ScreenTarget) obj).onReleased();
                return;
        }
    }

    @Override
    public final Object call(Object obj) {
        androidx.emoji2.text.o_2.e(this.b);
        Map map = (Map) obj;
        // Always ends in a NullPointerException once the check above passes.
        throw null;
    }

    @Override
    public final Object execute() {
        EventUploader eventUploader = (EventUploader) this.b;
        Map map = (Map) this.c;
        eventUploader.getClass();
        // Each entry is recorded as dropped with INVALID_PAYLOD. The key must be a String name and
        // the value an Integer count. An empty map records nothing.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            eventUploader.metricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(),
                    DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
