/*
 * Packs five callback roles into one class with a selector a and two payload fields b and c.
 * invoke switches on a: 0 and 1 pass b, c and the argument to helpers on a_2, and any other value
 * notifies a ScreenTarget. onActivityCreated passes b, c and the new activity to d_2.c. After a
 * full grant, onPermissionResult shows a downloading dialog on the cartoon screen and starts the
 * task download. apply answers whether any events row exists for a transport context. Only invoke
 * reads a.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.base.aicreater.R$string;
import com.base.telrevo.bean.AiCartoonTask;
import com.base.aicreater.module.cartoon.CartoonCreateView;

import checks.NullChecks;
import common.UnitValue;
import app.dialog.UploadWaitingDialog;
import encoding.PayloadEncoding;
import media.ActionQueue;
import permission.PermissionCallback;
import app.ui.ScreenTarget;
import store.ChatMessageStore;
import transport.EventContext;

import java.util.ArrayList;

public final class k_2 implements p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, PermissionCallback,
        ChatMessageStore.DbFunction, ActionQueue.Callback2 {
    /**
     * Selects the branch in invoke; every other method casts b and c to fixed types.
     */
    public final int a;
    public final Object b;
    public final Object c;

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                a_2.W((b_2.a_2) this.b, (ac_2) this.c, (b_2) obj);
                return;
            case 1:
                a_2.t((b_2.a_2) this.b, (com.applovin.exoplayer2.c.e_2) this.c, (b_2) obj);
                return;
            // Any a other than 0 or 1 lands here and treats the argument as a ScreenTarget.
            default:
                ((ScreenTarget) obj).onFirstFrameRendered();
                return;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        // Casts b, c and the activity to fixed types, so a mismatched instance throws
        // ClassCastException here.
        com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.b.a.a_2) this.b,
                (com.applovin.impl.sdk.n_2) this.c, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final void onPermissionResult(boolean z, ArrayList arrayList, ArrayList arrayList2) {
        CartoonCreateView cartoonCreateView = (CartoonCreateView) this.b;
        final AiCartoonTask aiCartoonTask = (AiCartoonTask) this.c;
        NullChecks.checkParameter(cartoonCreateView, "this$0");
        NullChecks.checkParameter(aiCartoonTask, "$task");
        // A denied request does nothing, and the two lists are ignored.
        if (z) {
            Activity activity = cartoonCreateView.activity;
            // With no activity the whole step, download included, is skipped.
            if (activity != null) {
                // The dialog is created once and kept in helper, so later grants show the same
                // dialog again instead of building new ones.
                if (cartoonCreateView.helper == null) {
                    NullChecks.checkExpression(activity, "context");
                    UploadWaitingDialog uploadWaitingDialog = new UploadWaitingDialog(activity);
                    String string = uploadWaitingDialog.getContext().getString(R$string.ai_str_downloading);
                    NullChecks.checkExpression(string, "context.getString(R.string.ai_str_downloading)");
                    uploadWaitingDialog.message = string;
                    UnitValue unit = UnitValue.INSTANCE;
                    cartoonCreateView.helper = uploadWaitingDialog;
                }
                Dialog dialog = cartoonCreateView.helper;
                if (dialog != null) {
                    dialog.show();
                }
                // The download starts right after show, and nothing here dismisses the dialog.
                cartoonCreateView.presenter.downloadTask(aiCartoonTask);
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        ChatMessageStore chatMessageStore = (ChatMessageStore) this.b;
        EventContext eventContext = (EventContext) this.c;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        PayloadEncoding encoding = ChatMessageStore.DEFAULT_ENCODING;
        // getClass only throws NullPointerException when b is null.
        chatMessageStore.getClass();
        // The context id is looked up through the database handed to apply. A null result means
        // the context has no id, so false is returned without touching events.
        Long contextId = ChatMessageStore.getTransportContextId(sQLiteDatabase, eventContext);
        if (contextId == null) {
            return Boolean.FALSE;
        }
        // The events query uses the store's own database handle, not the one passed in.
        SQLiteDatabase database = chatMessageStore.getDatabase();
        String[] strArr = {contextId.toString()};
        // LIMIT 1 stops after the first match: moveToNext is true exactly when at least one event
        // has this context id.
        Cursor rawQuery = database.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", strArr);
        // The cursor is closed on both the normal path and the exceptional path before the result
        // is returned or the exception is rethrown.
        try {
            boolean moveToNext = rawQuery.moveToNext();
            rawQuery.close();
            return Boolean.valueOf(moveToNext);
        } catch (Throwable th) {
            rawQuery.close();
            throw th;
        }
    }

    /**
     * Arguments come as b, then the selector, then c.
     */
    public k_2(Object obj, int i, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }
}
