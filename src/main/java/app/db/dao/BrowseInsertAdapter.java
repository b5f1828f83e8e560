/*
 * Room insertion adapter that writes BrowseBean rows into browse_table; bind fills the four
 * placeholders of createQuery's INSERT OR REPLACE in column order.
 */
package app.db.dao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.BrowseBean;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BrowseInsertAdapter extends EntityInsertionAdapter {

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        BrowseBean info = (BrowseBean) entity;
        stmt.bindLong(1, info.getId());
        stmt.bindLong(2, info.getWallpaperId());
        stmt.bindLong(3, info.getTime());
        // The boolean sync flag is stored as the integer 1 or 0.
        stmt.bindLong(4, info.isSync() ? 1 : 0);
    }

    public BrowseInsertAdapter(MWDataBase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) passes an id of 0 as NULL instead of as the literal key 0; any other id is
        // written as given, and OR REPLACE resolves a collision on it.
        return "INSERT OR REPLACE INTO `browse_table` (`id`,`bWallpaperId`,`time`,`isSync`) VALUES (nullif(?, 0),?,?,?)";
    }
}
