/*
 * Turns rows of an events query into StoredEvent objects appended to a caller-owned list, and
 * separately forwards a listener to one of two a_2 helpers. The fields hold different things in
 * each method: apply casts b, c and d to the store, the list and the EventContext, while invoke
 * casts them to b_2.a_2, j_2 and m_2.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;

import com.applovin.exoplayer2.l.p_2;

import java.util.HashMap;
import java.util.List;

import r8.EventContext;
import y8.ChatMessageStore;

public final class u_2 implements p_2.a_2, ChatMessageStore.Function {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    @Override
    public final Object apply(Object input) {
        ChatMessageStore store = (ChatMessageStore) b;
        List events = (List) this.c;
        EventContext context = (EventContext) this.d;
        Cursor cursor = (Cursor) input;
        o8.PayloadEncoding defaultEncoding = ChatMessageStore.DEFAULT_ENCODING;
        // Columns read for each row are 0 id, 1 name, 2 event time, 3 uptime, 4 encoding name
        // (null means DEFAULT_ENCODING), 5 inline bytes and 6 optional code.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // Column 7 tells whether the payload is stored inline or in event_payloads
            boolean inlinePayload = cursor.getInt(7) != 0;
            r8.Event.Builder builder = new r8.Event.Builder();
            builder.attributes = new HashMap<>();
            builder.setName(cursor.getString(1));
            builder.eventTime = cursor.getLong(2);
            builder.uptime = cursor.getLong(3);
            if (inlinePayload) {
                String encoding;
                builder.setPayload(new r8.EncodedPayload((encoding = cursor.getString(4)) == null ? ChatMessageStore.DEFAULT_ENCODING : new o8.PayloadEncoding(encoding),
                        cursor.getBlob(5)));
            } else {
                String encoding;
                // A payload that isn't inline comes from a second query on event_payloads for this
                // id, ordered by sequence_num, and the mapper's result is cast to byte[].
                builder.setPayload(new r8.EncodedPayload((encoding = cursor.getString(4)) == null ? ChatMessageStore.DEFAULT_ENCODING : new o8.PayloadEncoding(encoding),
                        (byte[]) ChatMessageStore.withCursor(store.getDatabase()
                        .query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(id)},
                        null, null, "sequence_num"), new com.applovin.exoplayer2.ResultPayloadMapper(4))));
            }
            // The code is set only when column 6 is non-null; otherwise the builder keeps its
            // default.
            if (!cursor.isNull(6)) {
                builder.code = cursor.getInt(6);
            }
            r8.Event event = builder.build();
            events.add(new y8.StoredEvent(id, context, event));
        }
        // Always returns null; the only result is the entries added to c.
        return null;
    }

    public u_2(Object first, Object second, Object third, int type) {
        a = type;
        b = first;
        c = second;
        d = third;
    }

    @Override
    public final void invoke(Object listener) {
        // Type 0 goes to a_2.s and any other value goes to a_2.K, with the same arguments.
        switch (a) {
            case 0:
                a_2.s((b_2.a_2) b, (com.applovin.exoplayer2.h.j_2) c, (com.applovin.exoplayer2.h.m_2) d, (b_2) listener);
                return;
            default:
                a_2.K((b_2.a_2) b, (com.applovin.exoplayer2.h.j_2) c, (com.applovin.exoplayer2.h.m_2) d, (b_2) listener);
                return;
        }
    }
}
