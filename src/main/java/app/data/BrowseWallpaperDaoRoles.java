/*
 * Gathers unrelated roles in one object, the role picked by kind, which is fixed at construction;
 * the mutable slots model and source hold what that role works on. As kind 0 it is a value pair
 * that equals, hashes and prints by its two slots. As kind 3 it passes model and source to each
 * receiver it is given. insertPingAndSchedule ignores kind and reads the slots as a ping buffer
 * and a ping, so it needs an object built with the three-argument constructor.
 */
package app.data;

// The roles that R8 merged into BrowseWallpaperDao besides its browse-history DAO (kind 5); the DAO
// role stays in BrowseWallpaperDao.java.

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import app.ads.AdLog;
import app.ads.AdUtil;
import app.ads.OfflineUtils;
import app.collection.CallbackList;
import app.collection.SmallCollection;
import app.core.DatabaseOperation;
import app.core.EventPayload;
import app.core.EventReceiver;
import app.core.EventSource;
import app.core.ObjectConsumer;
import app.core.OfflinePing;
import app.core.PingBuffer;
import androidx.room.util.DBUtil;
import app.db.dao.FavoriteQuery;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import app.misc.PlaceholderUtil;
import app.pair.ValuePair;
import app.registry.AdsRegistry;
import app.wrap.ObjectHolder;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.BrowseAndWallpaper;
import com.belbera.customizechanger.db.bean.BrowseBean;
import com.belbera.customizechanger.db.bean.DBWallpaperBean;
import com.belbera.customizechanger.db.converter.TagConverter;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BrowseWallpaperDaoRoles implements ObjectConsumer, DatabaseOperation {
    /**
     * Selects the role; for every kind but 0, equals, hashCode and toString fall back to Object's
     * identity versions.
     */
    public final int kind;
    public Object model;
    public Object source;

    @Override
    public final void accept(final Object o) {
        EventReceiver receiver;
        switch (this.kind) {
            // Model is the event source and source the payload; a wrong type in either slot, or in
            // o, throws ClassCastException here.
            case 3:
                ((EventReceiver) o).receive((EventSource) this.model, (EventPayload) this.source);
                break;
            default:
                receiver = (EventReceiver) o;
                break;
        }
    }


    public BrowseWallpaperDaoRoles(final Object model, final int kind, final Object source) {
        this.kind = kind;
        this.model = model;
        this.source = source;
    }

    /**
     * Only kind 1 gets its slots filled, with an empty AtomicReference and SmallCollection; every
     * other kind leaves model and source null.
     */
    public BrowseWallpaperDaoRoles(final int n) {
        this.kind = n;
        if (n != 1) {
            return;
        }
        this.model = new AtomicReference<>();
        this.source = new SmallCollection<>();
    }

    @Override
    public final boolean equals(final Object o) {
        int n = 0;
        switch (this.kind) {
            default:
                return super.equals(o);
            case 0:
                // Only a ValuePair can equal this pair, and only when both members match
                // null-safely: two nulls match, otherwise equals decides.
                if (o instanceof ValuePair) {
                    final ValuePair pair = (ValuePair) o;
                    final Object first = pair.first;
                    if (first == this.model || (first != null && first.equals(this.model))) {
                        final Object second = pair.second;
                        if (second == this.source || (second != null && second.equals(this.source))) {
                            n = 1;
                        }
                    }
                }
                return n != 0;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            default:
                return super.hashCode();
            case 0:
                final Object model = this.model;
                final int n = 0;
                int hashCode;
                if (model == null) {
                    hashCode = 0;
                } else {
                    hashCode = model.hashCode();
                }
                final Object source = this.source;
                int hashCode2 = n;
                if (source != null) {
                    hashCode2 = source.hashCode();
                }
                // Null slots hash as 0, so a model hashing to 5 with a null source gives 5 ^ 0 =
                // 5; swapping the two members gives the same hash.
                return hashCode ^ hashCode2;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 0:
                // A null slot prints as the text null, e.g. Pair{a null}.
                final StringBuilder sb = new StringBuilder("Pair{");
                sb.append(this.model);
                sb.append(" ");
                sb.append(this.source);
                sb.append("}");
                return sb.toString();
        }
    }

    @Override
    public final Object insertPingAndSchedule(Object db) {
        final PingBuffer buffer = (PingBuffer) this.model;
        final OfflinePing ping = (OfflinePing) this.source;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) db;
        buffer.getClass();
        final ContentValues values = new ContentValues();
        values.put("timestamp", Long.valueOf(ping.timestamp));
        values.put("gws_query_id", ping.queryId);
        values.put("url", ping.url);
        // The stored event_state is one less than the ping's, so a ping with state 2 is stored as
        // 1.
        values.put("event_state", Integer.valueOf(ping.eventState - 1));
        sqLiteDatabase.insert("offline_buffered_pings", (String) null, values);
        final AdUtil adUtil = AdsRegistry.shared.util;
        // When no OfflineUtils is returned for the buffer's context, the row stays stored and no
        // sender is scheduled.
        final OfflineUtils offlineUtils = AdUtil.getOfflineUtils(buffer.context);
        if (offlineUtils != null) {
            try {
                final Context context = buffer.context;
                offlineUtils.zze(new ObjectHolder<>(context));
            }
            catch (RemoteException ex) {
                // The exception is logged and swallowed, so the row already inserted stays and the
                // method still returns null.
                AdLog.error("Failed to schedule offline ping sender.", ex);
            }
        }
        return null;
    }
}
