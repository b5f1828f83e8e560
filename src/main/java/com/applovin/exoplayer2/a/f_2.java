package com.applovin.exoplayer2.a;

import android.app.Dialog;

import com.applovin.exoplayer2.g0_2;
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

// Each instance serves a single callback; kind selects its behaviour.
public final class f_2 implements p_2.a_2, ExplainReasonCallback,
        SyncGuard.Section, Func1 {

    /**
     * Picks the branch in onExplainReason (3, else default) and in invoke (0, 1, else default). Any
     * other value takes the default branch.
     */
    public final int kind;

    public final Object owner;

    public final Object argument;

    /**
     * owner and argument are cast when a callback runs. Their types must match the kind, or that
     * call throws ClassCastException.
     */
    public f_2(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onExplainReason(ExplainScope scope, List deniedList) {
        switch (kind) {
            case 3:
                {
                    IxdeNexFragmentView view = (IxdeNexFragmentView) owner;
                    Dialog picDialog = (PicChannelDialog) argument;
                    // Title and message come from the picker dialog's context, not from the
                    // fragment view.
                    String title = picDialog.getContext()
                            .getString(R$string.string_please_open_camera_and_storage_permission_title);
                    String message = picDialog.getContext()
                            .getString(R$string.string_please_open_camera_and_storage_permission);
                    IxdeNexFragmentView.Companion.showTipDialog(view, title, message);
                    return;
                }
            default:
                {
                    PermissionFragment fragment = (PermissionFragment) owner;
                    String content = (String) argument;
                    // One settings dialog per fragment, created lazily and reused. Later calls
                    // only swap its content and confirm listener.
                    if (fragment.settingDialog == null) {
                        fragment.settingDialog = new SettingPermissionDialog(fragment.requireActivity());
                    }
                    SettingPermissionDialog settingDialog = fragment.settingDialog;
                    settingDialog.desc = content;
                    // Replaced on every call, so only the latest explanation's confirm handler
                    // stays attached.
                    settingDialog.listener = new com.applovin.impl.privacy.a.n_2(fragment, 8);
                    settingDialog.show();
                    return;
                }
        }
    }

    @Override
    public final Object call(Object p0) {
        // argument must be the request parameter map. The input p0 is ignored.
        Map params = (Map) argument;
        return ApiServiceProvider.getApiService().getSeriesImage(params).flatMap(new g0_2(8));
    }

    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) owner;
        TransportInfo transportInfo = (TransportInfo) argument;
        // Reports whether the store still holds events for this transport.
        return uploader.eventStore.hasPendingEvents(transportInfo);
    }

    @Override
    public final void invoke(Object p0) {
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
