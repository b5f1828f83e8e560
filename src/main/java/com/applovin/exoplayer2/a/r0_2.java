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
 * a picks the branch in onExplainReason; call always casts b and c the same way. (The library
 * kinds R8 merged in stand apart in r0_2Library.)
 */
public final class r0_2 implements ExplainReasonCallback, Func1 {
    public final int a;
    public final Object b;
    public final Object c;

    @Override
    public final Object call(Object obj) {
        WallPaperMapTask wallPaperMapTask = (WallPaperMapTask) this.b;
        Map map = (Map) this.c;
        Map map2 = (Map) obj;
        wallPaperMapTask.request.getClass();
        // The response goes through the result mapper before subscribers see it.
        return ApiServiceProvider.getApiService().getWallpaper(map).flatMap(new com.applovin.exoplayer2.TrackerAndResultMapper());
    }

    @Override
    public final void onExplainReason(ExplainScope permissionScope, List arrayList) {
        // Both branches read the same two storage-permission strings from the picker dialog's
        // context. 2 shows them through the face dialog's setting tip. Any other value shows them
        // through the profile view's dialog.
        switch (this.a) {
            case 2:
                LotFaceChoiceDialog lotFaceChoiceDialog = (LotFaceChoiceDialog) this.b;
                PicChannelDialog picChannelDialog = (PicChannelDialog) this.c;
                // The owner, the dialog and the scope are all checked for null before any string
                // lookup.
                Intrinsics.checkNotNullParameter(lotFaceChoiceDialog, "this$0");
                Intrinsics.checkNotNullParameter(picChannelDialog, "$this_apply");
                Intrinsics.checkNotNullParameter(permissionScope, "scope");
                String string = picChannelDialog.getContext().getString(R.string.string_please_open_storage_permission_title);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…storage_permission_title)");
                String string2 = picChannelDialog.getContext().getString(R.string.string_please_open_storage_permission);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…_open_storage_permission)");
                LotFaceChoiceDialog.Companion.showSettingTip(lotFaceChoiceDialog, string, string2);
                return;
            default:
                CreateProfileView createProfileView = (CreateProfileView) this.b;
                PicChannelDialog picChannelDialog2 = (PicChannelDialog) this.c;
                Intrinsics.checkNotNullParameter(createProfileView, "this$0");
                Intrinsics.checkNotNullParameter(picChannelDialog2, "$this_apply");
                Intrinsics.checkNotNullParameter(permissionScope, "scope");
                String string3 = picChannelDialog2.getContext().getString(R.string.string_please_open_storage_permission_title);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…storage_permission_title)");
                String string4 = picChannelDialog2.getContext().getString(R.string.string_please_open_storage_permission);
                Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…_open_storage_permission)");
                createProfileView.showDialog(string3, string4);
                return;
        }
    }

    /**
     * The selector is the second parameter.
     */
    public r0_2(Object obj, int i, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }
}
