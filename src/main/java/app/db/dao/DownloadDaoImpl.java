package app.db.dao;

import android.database.Cursor;

import br.d_2;
import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.DownloadBean;
import app.misc.e0_2;
import app.dispatch.w_2;
import app.dispatch.y_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载壁纸Dao
 */
public final class DownloadDaoImpl implements DownloadDao {
    public final w_2 database;

    public final DownloadInsertAdapter insertAdapter;

    public final DownloadUpdateAdapter updateAdapter;

    /**
     * Each adapter is built against the same database this DAO queries.
     */
    public DownloadDaoImpl(MWDataBase database) {
        this.database = database;
        this.insertAdapter = new DownloadInsertAdapter(database);
        new DownloadDeleteAdapter(database);
        this.updateAdapter = new DownloadUpdateAdapter(database);
    }

    /**
     * Adds one download record between c() and k(). p() is reached only if h() returned without
     * throwing.
     */
    @Override
    public final void insert(DownloadBean download) {
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.h(download);
            this.database.p();
        } finally {
            this.database.k();
        }
    }

    /**
     * Matches on dWallpaperId and returns the first row found, or null when there is none. If
     * several records share a wallpaper id, the others are ignored.
     */
    @Override
    public final DownloadBean getByWallpaperId(long wallpaperId) {
        final String _sql = "SELECT * FROM download_table WHERE dWallpaperId = ?";
        final y_2 _statement = y_2.d(1, _sql);
        int _argIndex = 1;
        _statement.k0(_argIndex, wallpaperId);
        this.database.b();
        final Cursor _cursor = d_2.g(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = e0_2.x(_cursor, "id");
            final int _cursorIndexOfWallpaperId = e0_2.x(_cursor, "dWallpaperId");
            final int _cursorIndexOfIsSync = e0_2.x(_cursor, "isSync");
            final int _cursorIndexOfTime = e0_2.x(_cursor, "time");
            final DownloadBean _result;
            if (_cursor.moveToFirst()) {
                _result = new DownloadBean();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final long _tmpWallpaperId;
                _tmpWallpaperId = _cursor.getLong(_cursorIndexOfWallpaperId);
                _result.setWallpaperId(_tmpWallpaperId);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                // Any nonzero isSync reads as true.
                _tmpIsSync = _tmp != 0;
                _result.setSync(_tmpIsSync);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _result.setTime(_tmpTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.e();
        }
    }

    @Override
    public final ArrayList getUnsynced() {
        // Only isSync exactly 0 is selected, so any nonzero value counts as synced and is left
        // out.
        final String _sql = "SELECT * FROM download_table where isSync = 0 ORDER BY time DESC";
        // 0 because this query has no ? placeholders.
        final y_2 _statement = y_2.d(0, _sql);
        this.database.b();
        final Cursor _cursor = d_2.g(this.database, _statement, false);
        try {
            final int _cursorIndexOfId = e0_2.x(_cursor, "id");
            final int _cursorIndexOfWallpaperId = e0_2.x(_cursor, "dWallpaperId");
            final int _cursorIndexOfIsSync = e0_2.x(_cursor, "isSync");
            final int _cursorIndexOfTime = e0_2.x(_cursor, "time");
            // Sized to the row count up front; an empty result gives an empty list, never null.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DownloadBean _item;
                _item = new DownloadBean();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpWallpaperId;
                _tmpWallpaperId = _cursor.getLong(_cursorIndexOfWallpaperId);
                _item.setWallpaperId(_tmpWallpaperId);
                final boolean _tmpIsSync;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsSync);
                _tmpIsSync = _tmp != 0;
                _item.setSync(_tmpIsSync);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _item.setTime(_tmpTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.e();
        }
    }

    /**
     * The whole list is written inside one c() and k() pair. p() is reached only if g() returned
     * without throwing.
     */
    @Override
    public final void updateAll(List<DownloadBean> downloads) {
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.g(downloads);
            this.database.p();
        } finally {
            this.database.k();
        }
    }
}
