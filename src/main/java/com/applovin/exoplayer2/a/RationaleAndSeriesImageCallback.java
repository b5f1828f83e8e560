/*
 * Handles the explain-reason step of a permissionx request and builds a series-image request.
 * onExplainReason either shows a camera-and-storage tip on an IxdeNex screen, reading the strings
 * through the PicChannelDialog's context, or opens a PermissionFragment's settings dialog with
 * argument as its text. call sends argument as the request's parameter map. The type of argument
 * therefore depends on the path: a PicChannelDialog, a String or a Map.
 */
package com.applovin.exoplayer2.a;

import android.app.Dialog;

import com.applovin.exoplayer2.ResultPayloadMapper;
import com.base.aicreater.R;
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

// Each instance serves a single callback; kind selects its behaviour.
public final class RationaleAndSeriesImageCallback implements ExplainReasonCallback, Func1 {

    /**
     * Picks the branch in onExplainReason (3, else default). Any other value takes the default
     * branch.
     */
    public final int kind;

    /**
     * For onExplainReason this is an IxdeNexFragmentView when kind is 3 and a PermissionFragment
     * otherwise; call does not read it.
     */
    public final Object owner;

    /**
     * Its type depends on the path: a PicChannelDialog for kind 3, the dialog text for the default
     * branch, and the parameter map in call.
     */
    public final Object argument;

    public RationaleAndSeriesImageCallback(Object owner, int kind, Object argument) {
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
                    String title = picDialog.getContext()
                            .getString(R.string.string_please_open_camera_and_storage_permission_title);
                    String message = picDialog.getContext()
                            .getString(R.string.string_please_open_camera_and_storage_permission);
                    IxdeNexFragmentView.Companion.showTipDialog(view, title, message);
                    return;
                }
            default:
                {
                    PermissionFragment fragment = (PermissionFragment) owner;
                    String content = (String) argument;
                    // The settings dialog is created lazily and cached on the fragment, so later
                    // explanations reuse it and only replace its text and listener.
                    if (fragment.settingDialog == null) {
                        fragment.settingDialog = new SettingPermissionDialog(fragment.requireActivity());
                    }
                    SettingPermissionDialog settingDialog = fragment.settingDialog;
                    settingDialog.desc = content;
                    // A fresh listener, bound to the fragment with kind 8, is attached on every
                    // show.
                    settingDialog.listener = new com.applovin.impl.privacy.a.PortfolioResultAndGalleryCallback(fragment, 8);
                    settingDialog.show();
                    return;
                }
        }
    }

    @Override
    public final Object call(Object p0) {
        Map params = (Map) argument;
        // The map is passed through unchanged, and the response is flat-mapped by a
        // ResultPayloadMapper built with code 8.
        return ApiServiceProvider.getApiService().getSeriesImage(params).flatMap(new ResultPayloadMapper(8));
    }

}
