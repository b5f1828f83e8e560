package app.db.dao;

import android.database.Cursor;

import app.db.util.DbUtil;
import app.dispatch.DatabaseHandle;
import app.dispatch.DeferredTask;
import app.dispatch.LiveResult;
import app.dispatch.QueryStatement;
import app.dispatch.ViewHolderState;
import app.misc.AppConfig;
import com.belbera.customizechanger.bean.MyFollowBean;
import com.belbera.customizechanger.db.MWDataBase;
import db.sqlite.SqliteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * DAO for my_follow_table. Writes run in a transaction that rolls back when any step throws.
 */
public final class MyFollowDaoImpl implements MyFollowDao {
    public final DatabaseHandle database;
    public final MyFollowInsertAdapter insertAdapter;
    public final MyFollowUpdateAdapter deleteAdapter;
    public final MyFollowDeleteAllQuery clearQuery;

    public MyFollowDaoImpl(MWDataBase database) {
        super();
        this.database = database;
        this.insertAdapter = new MyFollowInsertAdapter(database);
        new MyFollowDeleteAdapter(database);
        this.deleteAdapter = new MyFollowUpdateAdapter(database);
        this.clearQuery = new MyFollowDeleteAllQuery(database);
    }

    @Override
    public final void insertAll(List<MyFollowBean> myFollowBeanList) {
        this.database.assertNotSuspended();
        this.database.beginTransaction();

        try {
            MyFollowInsertAdapter adapter = this.insertAdapter;
            // One compiled statement is reused for every bean, and bind sets all parameters again
            // on each pass. The statement is released even if an insert throws, and the outer
            // transaction then rolls back every row inserted so far.
            SqliteStatement _stmt = adapter.acquire();
            try {
                Iterator<MyFollowBean> iterator = myFollowBeanList.iterator();
                // An empty list runs no insert and commits an empty transaction.
                while (iterator.hasNext()) {
                    adapter.bind(_stmt, iterator.next());
                    _stmt.executeInsert();
                }
            } finally {
                adapter.release(_stmt);
            }
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void delete(MyFollowBean myFollowBean) {
        this.database.assertNotSuspended();
        this.database.beginTransaction();

        try {
            this.deleteAdapter.upsert(myFollowBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void insert(MyFollowBean myFollowBean) {
        this.database.assertNotSuspended();
        this.database.beginTransaction();

        try {
            this.insertAdapter.handle(myFollowBean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public final void clear() {
        this.database.assertNotSuspended();
        // Acquired before the transaction and released after endTransaction, so the statement is
        // returned whether or not the delete succeeds.
        SqliteStatement _stmt = this.clearQuery.acquire();
        this.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearQuery.release(_stmt);
        }

    }

    @Override
    public final LiveResult loadAll() {
        // Not released here. Ownership passes to the callable, which releases it in finalize.
        QueryStatement _statement = QueryStatement.acquire(0, "SELECT * FROM my_follow_table");
        ViewHolderState tracker = this.database.state;
        String[] tables = new String[]{"my_follow_table"};
        MyFollowListCallable callable = new MyFollowListCallable(this, _statement);
        DeferredTask task = tracker.task;
        String[] resolvedTables = tracker.resolve(tables);
        // every observed table must be known to the tracker
        for (String table : resolvedTables) {
            Map tableIds = tracker.tableIdLookup;
            Locale locale = Locale.US;
            // The lookup keys are lowercase, so the name is folded with Locale.US. This avoids
            // locale-specific casing such as the Turkish dotless i.
            String lowerName = table.toLowerCase(locale);
            if (!tableIds.containsKey(lowerName)) {
                String message = androidx.fragment.app.a_2.a("There is no table with name ", table);
                // Fails while the LiveResult is being built, before any query runs.
                throw new IllegalArgumentException(message.toString());
            }
        }
        return new LiveResult<>((DatabaseHandle) task.database, task, callable, resolvedTables);
    }

    @Override
    public final MyFollowBean findById(long id) {
        // Matches on the primary id; no row gives null.
        QueryStatement _statement = QueryStatement.acquire(1, "SELECT * FROM my_follow_table WHERE id = ?");
        _statement.bindLong(1, id);
        this.database.assertNotSuspended();
        Cursor _cursor = DbUtil.query(this.database, _statement, false);

        MyFollowBean result;
        try {
            int _cursorIndexOfId = AppConfig.columnIndex(_cursor, "id");
            int _cursorIndexOfName = AppConfig.columnIndex(_cursor, "name");
            int _cursorIndexOfAvatar = AppConfig.columnIndex(_cursor, "avatar");
            int _cursorIndexOfIsFollow = AppConfig.columnIndex(_cursor, "isFollow");
            int _cursorIndexOfIsCheckService = AppConfig.columnIndex(_cursor, "isCheckService");
            MyFollowBean found;
            if (_cursor.moveToFirst()) {
                MyFollowBean item = new MyFollowBean();
                item.setId(_cursor.getInt(_cursorIndexOfId));
                item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                item.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
                item.setFollow(_cursor.getInt(_cursorIndexOfIsFollow) != 0);
                item.setCheckService(_cursor.getInt(_cursorIndexOfIsCheckService) != 0);
                found = item;
            } else {
                found = null;
            }

            result = found;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return result;
    }
}
