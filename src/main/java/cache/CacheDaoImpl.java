/*
 * Writes CacheBean rows through three adapters under one fixed sequence per call. Each method
 * asserts it is not in a suspending transaction, begins a transaction and hands the bean to its
 * adapter. It then marks success and ends the transaction in a finally block.
 */
package cache;

import androidx.room.RoomDatabase;

import app.db.dao.CacheDeleteAdapter;
import app.db.dao.CacheInsertAdapter;
import app.db.dao.CacheUpdateAdapter;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.CacheBean;

import dao.CacheDao;

/**
 * DAO for cache_table. Each write runs in its own transaction, like the other DAOs of MWDataBase.
 */
public final class CacheDaoImpl implements CacheDao {
    public final RoomDatabase database;
    /**
     * The three adapters are built once in the constructor on the same database and reused by
     * every call.
     */
    public final CacheInsertAdapter insertAdapter;
    public final CacheDeleteAdapter deleteAdapter;
    public final CacheUpdateAdapter updateAdapter;

    public CacheDaoImpl(MWDataBase database) {
        this.database = database;
        this.insertAdapter = new CacheInsertAdapter(database);
        this.deleteAdapter = new CacheDeleteAdapter(database);
        this.updateAdapter = new CacheUpdateAdapter(database);
    }

    @Override
    public final void insert(CacheBean cache) {
        // Fails fast when called inside a suspending transaction, where this blocking one must not
        // run.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(cache);
            // Reached only if the adapter call returned normally. If the adapter throws,
            // endTransaction runs without success and the write is rolled back.
            this.database.setTransactionSuccessful();
        } finally {
            // Placed in finally so the transaction closes on both success and exception.
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(CacheBean cache) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(cache);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(CacheBean cache) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(cache);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
