package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.l.p_2;
import com.base.aicreater.R$string;
import com.base.aicreater.module.createprofile.CreateProfileView;

import checks.NullChecks;
import app.dialog.PicChannelDialog;
import app.facedialog.LotFaceChoiceDialog;
import media.ActionQueue;
import app.network.ApiServiceProvider;
import permission.PermissionDeniedCallback;
import scope.PermissionScope;
import app.ui.ScreenTarget;
import app.wallpaper.task.WallPaperMapTask;
import wallpapermap.WallpaperResultFunc;

import java.util.ArrayList;
import java.util.Map;

import rx.functions.Func1;

/**
 * a picks the branch in the one-argument invoke and in onPermissionDenied. call and the
 * two-argument invoke always cast b and c the same way.
 */
public final class r0_2 implements p_2.b_2, p_2.a_2, PermissionDeniedCallback, ActionQueue.Callback2, Func1 {
    public final int a;
    public final Object b;
    public final Object c;

    @Override
    public final void invoke(Object obj) {
        // 1 forwards to a_2.d0. 4 signals seek start. Every other value signals a state change.
        switch (this.a) {
            case 1:
                a_2.d0((b_2.a_2) this.b, (com.applovin.exoplayer2.g.a_2) this.c, (b_2) obj);
                return;
            case 4:
                ((ScreenTarget) obj).onSeekStarted();
                return;
            default:
                ((ScreenTarget) obj).onStateChanged();
                return;
        }
    }

    @Override
    public final Object call(Object obj) {
        WallPaperMapTask wallPaperMapTask = (WallPaperMapTask) this.b;
        Map map = (Map) this.c;
        Map map2 = (Map) obj;
        wallPaperMapTask.request.service.getClass();
        // The response goes through WallpaperResultFunc before subscribers see it.
        return ApiServiceProvider.getApiService().getWallpaperMap(map).flatMap(new WallpaperResultFunc());
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        // a is not consulted here. The flags from the caller are passed through unchanged.
        a_2.N((a_2) this.b, (an_2) this.c, (b_2) obj, flags);
    }

    @Override
    public final void onPermissionDenied(PermissionScope permissionScope, ArrayList arrayList) {
        // Both branches read the same two storage-permission strings from the picker dialog's
        // context. 2 shows them through the face dialog's setting tip. Any other value shows them
        // through the profile view's dialog.
        switch (this.a) {
            case 2:
                LotFaceChoiceDialog lotFaceChoiceDialog = (LotFaceChoiceDialog) this.b;
                PicChannelDialog picChannelDialog = (PicChannelDialog) this.c;
                // The owner, the dialog and the scope are all checked for null before any string
                // lookup.
                NullChecks.checkParameter(lotFaceChoiceDialog, "this$0");
                NullChecks.checkParameter(picChannelDialog, "$this_apply");
                NullChecks.checkParameter(permissionScope, "scope");
                String string = picChannelDialog.getContext().getString(R$string.string_please_open_storage_permission_title);
                NullChecks.checkExpression(string, "context.getString(R.stri…storage_permission_title)");
                String string2 = picChannelDialog.getContext().getString(R$string.string_please_open_storage_permission);
                NullChecks.checkExpression(string2, "context.getString(R.stri…_open_storage_permission)");
                LotFaceChoiceDialog.showSettingTip(lotFaceChoiceDialog, string, string2);
                return;
            default:
                CreateProfileView createProfileView = (CreateProfileView) this.b;
                PicChannelDialog picChannelDialog2 = (PicChannelDialog) this.c;
                NullChecks.checkParameter(createProfileView, "this$0");
                NullChecks.checkParameter(picChannelDialog2, "$this_apply");
                NullChecks.checkParameter(permissionScope, "scope");
                String string3 = picChannelDialog2.getContext().getString(R$string.string_please_open_storage_permission_title);
                NullChecks.checkExpression(string3, "context.getString(R.stri…storage_permission_title)");
                String string4 = picChannelDialog2.getContext().getString(R$string.string_please_open_storage_permission);
                NullChecks.checkExpression(string4, "context.getString(R.stri…_open_storage_permission)");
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
