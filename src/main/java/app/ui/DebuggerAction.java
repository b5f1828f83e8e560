/*
 * Serves as two kinds of callback. As an ActionQueue callback it sends a ScreenTarget one of two
 * events, chosen by mode. As an activity-created hook it forwards its three stored objects,
 * together with the new activity, to a debugger UI routine.
 */
package app.ui;

import android.app.Activity;

import com.applovin.impl.sdk.n_2;
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity;

import listeners.ActionQueue;

public final class DebuggerAction
        implements ActionQueue.Callback,
        com.applovin.impl.sdk.utils.b_2.a_2 {
    public final int mode;
    public final Object mediationAdapter;
    public final Object debugAdapter;
    public final Object sdk;

    public DebuggerAction(
            Object mediationAdapter, Object debugAdapter, Object sdk, int mode) {
        this.mode = mode;
        this.mediationAdapter = mediationAdapter;
        this.debugAdapter = debugAdapter;
        this.sdk = sdk;
    }

    @Override
    public final void invoke(Object obj) {
        // Mode 0 fires onObjectsEvent; every other value, including negatives, fires
        // onAlternateObjectsEvent.
        switch (this.mode) {
            case 0:
                ((ScreenTarget) obj).onObjectsEvent();
                break;
            default:
                ((ScreenTarget) obj).onAlternateObjectsEvent();
                break;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        // Each stored object is cast to its expected type, so a mismatched object, or an activity
        // that is not a MaxDebuggerWaterfallKeywordsActivity, throws ClassCastException here.
        com.applovin.impl.mediation.debugger.ui.a.c_2.b(
                (com.applovin.impl.mediation.debugger.b.a.a_2) this.mediationAdapter,
                (com.applovin.impl.mediation.debugger.ui.d.a_2) this.debugAdapter,
                (n_2) this.sdk,
                (MaxDebuggerWaterfallKeywordsActivity)
                        activity);
    }
}
