/*
 * invoke dispatches on a: 0 passes b, c and d to a_2.M, 2 fires three ScreenTarget enable
 * callbacks, and 1 or any other value reports load completion. apply first executes the statement
 * text in c. It then reports each row from the query text in d as a dropped event with reason
 * MAX_RETRIES_REACHED. Last, it deletes events whose num_attempts is 16 or more, and it always
 * returns null.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.l.p_2;

import encoding.PayloadEncoding;
import media.ActionQueue;
import metrics.DroppedEvent;
import app.ui.ScreenTarget;
import store.ChatMessageStore;

public final class p0 implements p_2.a_2, ChatMessageStore.DbFunction, ActionQueue.Callback2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    @Override
    public final void invoke(Object obj) {
        switch (this.a) {
            case 0:
                a_2.M((b_2.a_2) this.b, (com.applovin.exoplayer2.h.j_2) this.c, (com.applovin.exoplayer2.h.m_2) this.d, (b_2) obj);
                return;
            // Case 1 shares the default branch, so only 0 and 2 behave differently.
            case 1:
            default:
                ((ScreenTarget) obj).onLoadCompleted();
                return;
            case 2:
                ScreenTarget screenTarget = (ScreenTarget) obj;
                screenTarget.onDecoderEnabled();
                screenTarget.onRendererEnabled();
                screenTarget.onDecoderActive();
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        ChatMessageStore chatMessageStore = (ChatMessageStore) this.b;
        String str = (String) this.c;
        String str2 = (String) this.d;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        PayloadEncoding encoding = ChatMessageStore.DEFAULT_ENCODING;
        chatMessageStore.getClass();
        // c has to be a single SQL statement that returns no rows.
        sQLiteDatabase.compileStatement(str).execute();
        // Each row from d's query needs an integer in column 0 and a string in column 1, which
        // become the first and third arguments of recordLogEventDropped.
        Cursor rawQuery = sQLiteDatabase.rawQuery(str2, null);
        try {
            PayloadEncoding encoding2 = ChatMessageStore.DEFAULT_ENCODING;
            while (rawQuery.moveToNext()) {
                chatMessageStore.recordLogEventDropped(rawQuery.getInt(0), DroppedEvent.Reason.MAX_RETRIES_REACHED, rawQuery.getString(1));
            }
        } finally {
            // The finally block closes the cursor even if recording throws, in which case the
            // delete below never runs.
            rawQuery.close();
        }
        // The threshold is inclusive: a row with 16 attempts is deleted and a row with 15 stays.
        sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    public p0(Object obj, Object obj2, Object obj3, int i) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
        this.d = obj3;
    }
}
