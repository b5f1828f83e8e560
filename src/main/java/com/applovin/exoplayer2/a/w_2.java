package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.l.p_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import y8.ChatMessageStore;

public final class w_2 implements p_2.a_2, ChatMessageStore.Function {
    public final Object a;
    public final Object b;
    public final Object c;

    @Override
    public final Object apply(Object input) {
        ChatMessageStore store = (ChatMessageStore) a;
        Map droppedEvents = (Map) b;
        u8.ClientMetrics.Builder builder = (u8.ClientMetrics.Builder) c;
        Cursor cursor = (Cursor) input;
        o8.PayloadEncoding defaultEncoding = ChatMessageStore.DEFAULT_ENCODING;
        u8.DroppedEvent.Reason unknownReason = u8.DroppedEvent.Reason.REASON_UNKNOWN;
        // Each row gives the source (column 0), the reason code (column 1) and the count (column
        // 2).
        while (cursor.moveToNext()) {
            String source = cursor.getString(0);
            int reasonCode = cursor.getInt(1);
            // Stored reason codes map onto the drop reasons in this order
            u8.DroppedEvent.Reason reason;
            // Example: code 3 fails the tests for 0, 1 and 2 and stops at PAYLOAD_TOO_BIG. Code 0
            // gives REASON_UNKNOWN without logging, while anything above 6 or below 0 is logged
            // first and then treated as unknown.
            if (reasonCode != 0) {
                reason = u8.DroppedEvent.Reason.MESSAGE_TOO_OLD;
                if (reasonCode != 1) {
                    reason = u8.DroppedEvent.Reason.CACHE_FULL;
                    if (reasonCode != 2) {
                        reason = u8.DroppedEvent.Reason.PAYLOAD_TOO_BIG;
                        if (reasonCode != 3) {
                            reason = u8.DroppedEvent.Reason.MAX_RETRIES_REACHED;
                            if (reasonCode != 4) {
                                reason = u8.DroppedEvent.Reason.INVALID_PAYLOD;
                                if (reasonCode != 5) {
                                    reason = u8.DroppedEvent.Reason.SERVER_ERROR;
                                    if (reasonCode != 6) {
                                        v8.Logger.log(reasonCode, "SQLiteEventStore",
                                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
                                        reason = unknownReason;
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                reason = unknownReason;
            }
            long count = cursor.getLong(2);
            // A source seen twice gets one list holding both DroppedEvent entries.
            if (!droppedEvents.containsKey(source)) {
                droppedEvents.put(source, new ArrayList<>());
            }
            ((List) droppedEvents.get(source)).add(new u8.DroppedEvent(count, reason));
        }
        // Entries already in the passed map before this call become metrics too.
        for (Map.Entry entry : (Set<Map.Entry>) droppedEvents.entrySet()) {
            int id = u8.LogSourceMetrics.ID;
            new ArrayList<>();
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            u8.LogSourceMetrics metrics = new u8.LogSourceMetrics(key, Collections.unmodifiableList(value));
            builder.sourceMetrics.add(metrics);
        }
        long now = store.clock.getTime();
        SQLiteDatabase database = store.getDatabase();
        // endTransaction sits in finally, so the transaction closes even if the query or reader
        // throws; setTransactionSuccessful is reached only when reading finished.
        database.beginTransaction();
        u8.TimeWindow window;
        try {
            window = (u8.TimeWindow) ChatMessageStore.withCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                    new String[0]), new y8.TimeWindowReader(now));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        builder.timeWindow = window;
        long pageCount = store.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // The size in bytes is page_size times page_count, e.g. 4096 × 250 = 1,024,000.
        long bytesUsed = store.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        // The limit comes from the default config, not from the store.
        long maxBytes = y8.EventStoreConfig.DEFAULT.maxStorageBytes;
        u8.StorageMetrics storage = new u8.StorageMetrics(bytesUsed, maxBytes);
        builder.globalMetrics = new u8.GlobalMetrics(storage);
        builder.metadata = store.metadataProvider.get();
        // The source list is wrapped with unmodifiableList, a read-only view backed by the
        // builder's list.
        return new u8.ClientMetrics(builder.timeWindow, Collections.unmodifiableList(builder.sourceMetrics), builder.globalMetrics, builder.metadata);
    }

    public w_2(Object first, Object second, Object third) {
        a = first;
        b = second;
        c = third;
    }

    @Override
    public final void invoke(Object listener) {
        // Field a is cast to the event time here but to the store in apply.
        a_2.l((b_2.a_2) a, (com.applovin.exoplayer2.v_2) b, (com.applovin.exoplayer2.c.h_2) c, (b_2) listener);
    }
}
