package app.data;

import ads.DirUtils;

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
import app.db.DbUtil;
import app.db.dao.FavoriteQuery;
import app.dispatch.ActionTracker;
import app.dispatch.QueryStatement;
import app.misc.AppConfig;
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

/**
 * Several roles chosen by kind: 5 is the browse-history DAO, 0 a value pair, 3 an event
 * dispatcher, 1 a holder; model and source change meaning with kind.
 */
public final class BrowseWallpaperDao implements ObjectConsumer, DatabaseOperation, FavoriteQuery {
    public final int kind;
    public Object model;
    public Object source;

    /**
     * DAO role: model is the database, source a TagConverter.
     */
    public BrowseWallpaperDao(MWDataBase dataBase) {
        this.kind = 5;
        this.source = new TagConverter();
        this.model = dataBase;
    }

    @Override
    public final ArrayList getAllFavorites() {
        // Newest first. One transaction covers both queries so browse and wallpaper rows come from
        // the same state.
        final QueryStatement acquire = QueryStatement.acquire(0, "SELECT * FROM browse_table order by time desc");
        ((ActionTracker) this.model).checkThread();
        ((ActionTracker) this.model).beginTransaction();
        try {
            final Cursor query = DbUtil.query((ActionTracker) this.model, acquire, true);
            try {
                final int column = AppConfig.requireColumn(query, "id");
                final int column2 = AppConfig.requireColumn(query, "bWallpaperId");
                final int column3 = AppConfig.requireColumn(query, "time");
                final int column4 = AppConfig.requireColumn(query, "isSync");
                final CallbackList callbackList = new CallbackList<>();
                // First pass collects distinct wallpaper ids; rows with a null id are skipped.
                while (query.moveToNext()) {
                    if (!query.isNull(column2)) {
                        callbackList.put(query.getLong(column2), null);
                    }
                }
                // Rewind to before the first row so the second pass sees every row again.
                query.moveToPosition(-1);
                this.fillWallpapers(callbackList);
                final ArrayList list = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    BrowseBean bean;
                    // A row is still added when all four columns are null, with a null browseBean.
                    if (query.isNull(column) && query.isNull(column2) && query.isNull(column3) && query.isNull(column4)) {
                        bean = null;
                    } else {
                        bean = new BrowseBean();
                        bean.setId(query.getLong(column));
                        bean.setWallpaperId(query.getLong(column2));
                        bean.setTime(query.getLong(column3));
                        bean.setSync(query.getInt(column4) != 0);
                    }
                    DBWallpaperBean bean2 = null;
                    // wallpaperBean stays null when the id is null or no wallpaper row matched.
                    if (!query.isNull(column2)) {
                        bean2 = (DBWallpaperBean) callbackList.get(query.getLong(column2), null);
                    }
                    final BrowseAndWallpaper e = new BrowseAndWallpaper();
                    e.browseBean = bean;
                    e.wallpaperBean = bean2;
                    list.add(e);
                }
                ((ActionTracker) this.model).setTransactionSuccessful();
                return list;
            } finally {
                query.close();
                acquire.release();
            }
        } finally {
            ((ActionTracker) this.model).endTransaction();
        }
    }

    /**
     * Fills each key's value in place with its wallpaper bean; unmatched keys keep null. Empty
     * input runs no query.
     */
    public final void fillWallpapers(final CallbackList wallpapers) {
        if (wallpapers.isEmpty()) {
            return;
        }
        // Large key sets are split into batches of 999 keys, each filled recursively.
        if (wallpapers.size() > 999) {
            // 999 matches SQLite's default limit on bound parameters per statement. Example: 2500
            // keys run as 999, 999 and 502.
            CallbackList batch = new CallbackList<>(999);
            final int size = wallpapers.size();
            int index = 0;
            batches:
            while (true) {
                int count = 0;
                while (index < size) {
                    batch.put(wallpapers.keyAt(index), null);
                    index++;
                    // A full batch is filled, merged back and replaced; continue resumes at index,
                    // not at zero.
                    if (++count == 999) {
                        this.fillWallpapers(batch);
                        wallpapers.putAll(batch);
                        batch = new CallbackList<>(999);
                        continue batches;
                    }
                }
                // Remainder batch; count is 0 only when size is an exact multiple of 999.
                if (count > 0) {
                    this.fillWallpapers(batch);
                    wallpapers.putAll(batch);
                }
                return;
            }
        }
        final StringBuilder builder = DirUtils.newBuilder("SELECT `wallpaperId`,`imageSetId`,`categoryCode`,`preUrl`,`url`,`movUrl`,`type`,`high`,`width`,`name`,`isVip`,`isShowAd`,`source`,`isCollection`,`collect`,`creatorId`,`creatorAvatar`,`tags`,`transparent`,`isFollow` FROM `wallpaper_table` WHERE `wallpaperId` IN (");
        final int count = wallpapers.size();
        // One placeholder per key, bound below from index 1 because SQLite parameters are 1-based.
        PlaceholderUtil.appendPlaceholders(count, builder);
        final QueryStatement statement = QueryStatement.acquire(count + 0, builder.append(")").toString());
        int argIndex = 1;
        for (int i = 0; i < wallpapers.size(); i++) {
            statement.bindLong(argIndex, wallpapers.keyAt(i));
            argIndex++;
        }
        final Cursor cursor = DbUtil.query((ActionTracker) this.model, statement, false);
        try {
            final int idColumn = AppConfig.findColumn(cursor, "wallpaperId");
            // Without a wallpaperId column every value stays null.
            if (idColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idColumn)) {
                    final long wallpaperId = cursor.getLong(idColumn);
                    // Only requested ids are stored.
                    if (wallpapers.containsKey(wallpaperId)) {
                        final DBWallpaperBean bean = new DBWallpaperBean();
                        // Columns are read by position in the SELECT's order; reordering the
                        // SELECT list must reorder these reads.
                        bean.setId(cursor.getLong(0));
                        bean.setImageSetId(cursor.getInt(1));
                        bean.setCategoryCode(cursor.isNull(2) ? null : cursor.getString(2));
                        bean.setPreUrl(cursor.isNull(3) ? null : cursor.getString(3));
                        bean.setUrl(cursor.isNull(4) ? null : cursor.getString(4));
                        bean.setMovUrl(cursor.isNull(5) ? null : cursor.getString(5));
                        bean.setType(cursor.isNull(6) ? null : cursor.getString(6));
                        bean.setHigh(cursor.getInt(7));
                        bean.setWidth(cursor.getInt(8));
                        bean.setName(cursor.isNull(9) ? null : cursor.getString(9));
                        bean.setVip(cursor.getInt(10) != 0);
                        bean.setShowAd(cursor.getInt(11) != 0);
                        bean.setSource(cursor.isNull(12) ? null : cursor.getString(12));
                        bean.setCollection(cursor.getInt(13) != 0);
                        bean.setCollect(cursor.getInt(14));
                        bean.setCreatorId(cursor.getInt(15));
                        bean.setCreatorAvatar(cursor.isNull(16) ? null : cursor.getString(16));
                        final String tags = cursor.isNull(17) ? null : cursor.getString(17);
                        bean.setTags(TagConverter.toTags(tags));
                        bean.setTransparent(cursor.getInt(18));
                        bean.setIsFollow(cursor.getInt(19));
                        wallpapers.put(wallpaperId, bean);
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Only kind 3 forwards model and source to the receiver; other kinds only cast o, which still
     * throws ClassCastException for a non-EventReceiver.
     */
    @Override
    public final void accept(final Object o) {
        EventReceiver receiver;
        switch (this.kind) {
            case 3:
                ((EventReceiver) o).receive((EventSource) this.model, (EventPayload) this.source);
                break;
            default:
                receiver = (EventReceiver) o;
                break;
        }
    }


    public BrowseWallpaperDao(final Object model, final int kind, final Object source) {
        this.kind = kind;
        this.model = model;
        this.source = source;
    }

    /**
     * Only kind 1 gets an AtomicReference and a collection; other kinds leave model and source
     * null.
     */
    public BrowseWallpaperDao(final int n) {
        this.kind = n;
        if (n != 1) {
            return;
        }
        this.model = new AtomicReference<>();
        this.source = new SmallCollection<>();
    }

    /**
     * Kind 0 matches a ValuePair whose first equals model and second equals source, null equal to
     * null; other kinds use identity.
     */
    @Override
    public final boolean equals(final Object o) {
        int n = 0;
        switch (this.kind) {
            default:
                return super.equals(o);
            case 0:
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

    /**
     * Kind 0 XORs the part hashes, null counting as 0. Example: hashes 6 and 3 give 5; swapping
     * the parts gives the same.
     */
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
                return hashCode ^ hashCode2;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 0:
                final StringBuilder sb = DirUtils.newBuilder("Pair{");
                sb.append(this.model);
                sb.append(" ");
                sb.append(this.source);
                sb.append("}");
                return sb.toString();
        }
    }

    /**
     * Needs model a PingBuffer, source an OfflinePing and db an SQLiteDatabase. Always returns
     * null.
     */
    @Override
    public final Object insertPingAndSchedule(Object db) {
        final PingBuffer buffer = (PingBuffer) this.model;
        final OfflinePing ping = (OfflinePing) this.source;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) db;
        // Throws NullPointerException here if model is null, before anything is written.
        buffer.getClass();
        final ContentValues values = new ContentValues();
        values.put("timestamp", Long.valueOf(ping.timestamp));
        values.put("gws_query_id", ping.queryId);
        values.put("url", ping.url);
        // Stored one lower than eventState: a state of 1 is written as 0.
        values.put("event_state", Integer.valueOf(ping.eventState - 1));
        sqLiteDatabase.insert("offline_buffered_pings", (String) null, values);
        final AdUtil adUtil = AdsRegistry.shared.util;
        final OfflineUtils offlineUtils = AdUtil.getOfflineUtils(buffer.context);
        // With no OfflineUtils the ping stays buffered unscheduled; a RemoteException is logged,
        // not thrown, and the insert stands.
        if (offlineUtils != null) {
            try {
                final Context context = buffer.context;
                offlineUtils.zze(new ObjectHolder<>(context));
            }
            catch (RemoteException ex) {
                AdLog.error("Failed to schedule offline ping sender.", ex);
            }
        }
        return null;
    }
}
