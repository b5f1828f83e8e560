/*
 * Serves three callback roles from one owner-and-argument pair. onExplain shows a
 * camera-and-storage permission tip, taking its title and message from the PicChannelDialog's
 * context and choosing the host by kind: a LotFaceChoiceDialog for 2 and a CreateProfileView
 * otherwise. onActivityCreated and invoke ignore kind; each forwards owner, argument and its
 * incoming object, cast to fixed types, to a static helper.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.app.Dialog;

import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.base.aicreater.R$string;
import com.base.aicreater.module.createprofile.CreateProfileView;

import app.dialog.PicChannelDialog;

import app.facedialog.LotFaceChoiceDialog;

import java.util.ArrayList;

import permissioncallback.ExplainCallback;

import permissionscope.PermissionScope;

// Each instance serves a single callback; kind selects its behaviour.
public final class j0_2 implements p_2.a_2,
        com.applovin.impl.sdk.utils.b_2.a_2, ExplainCallback {

    /**
     * Read only by onExplain.
     */
    public final int kind;

    public final Object owner;

    /**
     * onExplain needs a PicChannelDialog here, while the other two methods cast it to unrelated
     * types, so one instance serves only one role.
     */
    public final Object argument;

    public j0_2(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        // The created activity must be a MaxDebuggerAdUnitWaterfallsListActivity, or the cast
        // throws.
        com.applovin.impl.mediation.debugger.ui.a.d_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) owner,
                (com.applovin.impl.sdk.n_2) argument, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    @Override
    public final void onExplain(PermissionScope scope, ArrayList deniedList) {
        // Both branches load the same two strings; only the object that shows the tip differs.
        switch (kind) {
            case 2:
                {
                    LotFaceChoiceDialog choiceDialog = (LotFaceChoiceDialog) owner;
                    Dialog picDialog = (PicChannelDialog) argument;
                    String title = picDialog.getContext()
                            .getString(R$string.string_please_open_camera_and_storage_permission_title);
                    String message = picDialog.getContext()
                            .getString(R$string.string_please_open_camera_and_storage_permission);
                    LotFaceChoiceDialog.showPermissionTip(choiceDialog, title, message);
                    return;
                }
            default:
                {
                    CreateProfileView view = (CreateProfileView) owner;
                    Dialog picDialog = (PicChannelDialog) argument;
                    String title = picDialog.getContext()
                            .getString(R$string.string_please_open_camera_and_storage_permission_title);
                    String message = picDialog.getContext()
                            .getString(R$string.string_please_open_camera_and_storage_permission);
                    view.showPermissionTip(title, message);
                    return;
                }
        }
    }

    @Override
    public final void invoke(Object obj) {
        a_2.g0((b_2.a_2) owner, (ak_2) argument, (b_2) obj);
    }
}
