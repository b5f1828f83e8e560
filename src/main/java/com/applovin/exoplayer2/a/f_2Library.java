/*
 * Bundles two callbacks behind one kind-tagged object. As a guarded section it asks the uploader's
 * event store whether a transport has pending events. As a listener event it passes the held
 * owner, the stored argument and the call's own argument to one of three static methods chosen by
 * kind. Owner and argument are typed only as Object and are cast on each call, so a mismatched
 * pair fails with a ClassCastException when it is invoked, not when it is built.
 */
package com.applovin.exoplayer2.a;

import android.app.Dialog;
import com.applovin.exoplayer2.ResultPayloadMapper;
import com.applovin.exoplayer2.l.p_2;
import com.base.aicreater.R$string;
import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;
import com.belbera.customizechanger.ui.dialog.SettingPermissionDialog;
import app.dialog.PicChannelDialog;
import java.util.List;
import java.util.Map;
import app.network.ApiServiceProvider;
import app.permission.PermissionFragment;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;
import rx.functions.Func1;
import sync.SyncGuard;
import transport.TransportInfo;
import upload.EventUploader;

/*
 * Library lambdas that R8 merged into RationaleAndSeriesImageCallback, kept apart from the app's kinds: the transport uploader's pending-events check and the embedded ExoPlayer's analytics listener events. No app code creates these kinds.
 */
final class f_2Library implements p_2.a_2, SyncGuard.Section {

    /**
     * Selects the branch in invoke; execute never reads it.
     */
    private final int kind;
    private final Object owner;
    private final Object argument;

    f_2Library(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Returns the store's answer directly; owner must be an EventUploader and argument a
     * TransportInfo.
     */
    public final Object execute() {
        EventUploader uploader = (EventUploader) owner;
        TransportInfo transportInfo = (TransportInfo) argument;
        return uploader.eventStore.hasPendingEvents(transportInfo);
    }

    public final void invoke(Object p0) {
        // Kinds 0 and 1 pass an Exception or an e_2 argument; every other kind, not only 2, falls
        // to the default and casts the argument to m_2.
        switch (kind) {
            case 0:
                a_2.U((b_2.a_2) owner, (Exception) argument, (b_2) p0);
                return;
            case 1:
                a_2.S((b_2.a_2) owner, (com.applovin.exoplayer2.c.e_2) argument, (b_2) p0);
                return;
            default:
                a_2.h0((b_2.a_2) owner, (com.applovin.exoplayer2.h.m_2) argument, (b_2) p0);
                return;
        }
    }
}
