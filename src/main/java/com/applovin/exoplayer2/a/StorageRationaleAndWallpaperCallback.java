/*
 * Supplies the storage-permission rationale for PermissionX and a wallpaper request step for an Rx
 * chain. In onExplainReason, kind 2 shows the explanation through the face-choice dialog's
 * settings tip, and any other kind shows it through the profile screen's dialog. Both read the
 * title and message through the picker channel dialog held in argument. call requests wallpapers
 * with the map stored in argument, not the emitted value, so every emission sends the same query
 * map.
 */
package com.applovin.exoplayer2.a;

import com.base.aicreater.R;
import com.base.aicreater.module.createprofile.CreateProfileView;

import app.dialog.PicChannelDialog;
import app.facedialog.LotFaceChoiceDialog;
import app.network.ApiServiceProvider;
import app.wallpaper.task.WallPaperMapTask;

import java.util.List;
import java.util.Map;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;
import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;

/**
 * kind picks the branch in onExplainReason; call always casts owner and argument the same way. (The library
 * kinds R8 merged in stand apart in r0_2Library.)
 */
public final class StorageRationaleAndWallpaperCallback implements ExplainReasonCallback, Func1 {
    /**
     * Only onExplainReason reads this: 2 picks the face-choice dialog and every other value picks
     * the profile view.
     */
    public final int kind;
    public final Object owner;
    /**
     * Holds the PicChannelDialog for the rationale role and the query Map for call, so one
     * instance suits only one of the two roles.
     */
    public final Object argument;

    @Override
    public final Object call(Object input) {
        WallPaperMapTask wallPaperMapTask = (WallPaperMapTask) this.owner;
        Map map = (Map) this.argument;
        // The emitted value still has to be a Map or this cast throws ClassCastException, even
        // though the request uses argument.
        Map map2 = (Map) input;
        // getClass only throws NullPointerException when the task has no request.
        wallPaperMapTask.request.getClass();
        // The response goes through the result mapper before subscribers see it.
        return ApiServiceProvider.getApiService().getWallpaper(map).flatMap(new com.applovin.exoplayer2.TrackerAndResultMapper());
    }

    @Override
    public final void onExplainReason(ExplainScope permissionScope, List deniedList) {
        switch (this.kind) {
            // Kind 2: the face-choice dialog owns the tip and the picker channel dialog supplies
            // the context for the strings.
            case 2:
                LotFaceChoiceDialog lotFaceChoiceDialog = (LotFaceChoiceDialog) this.owner;
                PicChannelDialog picChannelDialog = (PicChannelDialog) this.argument;
                Intrinsics.checkNotNullParameter(lotFaceChoiceDialog, "this$0");
                // These checks throw NullPointerException naming the parameter when owner,
                // argument or scope is null, before any string is read.
                Intrinsics.checkNotNullParameter(picChannelDialog, "$this_apply");
                Intrinsics.checkNotNullParameter(permissionScope, "scope");
                // The strings come through the picker dialog's context, so that dialog must still
                // have a usable context when the rationale fires.
                String string = picChannelDialog.getContext().getString(R.string.string_please_open_storage_permission_title);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…storage_permission_title)");
                String string2 = picChannelDialog.getContext().getString(R.string.string_please_open_storage_permission);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…_open_storage_permission)");
                // showSettingTip is called through the Companion with the dialog passed in
                // explicitly.
                LotFaceChoiceDialog.Companion.showSettingTip(lotFaceChoiceDialog, string, string2);
                return;
            // Any kind other than 2 is treated as the profile-creation screen.
            default:
                CreateProfileView createProfileView = (CreateProfileView) this.owner;
                PicChannelDialog picChannelDialog2 = (PicChannelDialog) this.argument;
                Intrinsics.checkNotNullParameter(createProfileView, "this$0");
                Intrinsics.checkNotNullParameter(picChannelDialog2, "$this_apply");
                Intrinsics.checkNotNullParameter(permissionScope, "scope");
                String string3 = picChannelDialog2.getContext().getString(R.string.string_please_open_storage_permission_title);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…storage_permission_title)");
                String string4 = picChannelDialog2.getContext().getString(R.string.string_please_open_storage_permission);
                Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…_open_storage_permission)");
                // The profile view shows the same two strings in its own dialog instead of a
                // settings tip.
                createProfileView.showDialog(string3, string4);
                return;
        }
    }

    public StorageRationaleAndWallpaperCallback(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }
}
