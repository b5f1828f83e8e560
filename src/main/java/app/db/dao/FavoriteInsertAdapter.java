/*
 * Tells Room how to write a FavoriteBean into favorite_table, binding id, fWallpaperId and time as
 * three longs in column order.
 */
package app.db.dao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.FavoriteBean;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FavoriteInsertAdapter extends EntityInsertionAdapter {
  public FavoriteInsertAdapter(MWDataBase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // nullif turns a bound id of 0 into NULL, and an existing row that clashes on a unique key is
    // deleted and replaced.
    return "INSERT OR REPLACE INTO `favorite_table` (`id`,`fWallpaperId`,`time`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    final FavoriteBean bean = (FavoriteBean) value;
    statement.bindLong(1, bean.getId());
    statement.bindLong(2, bean.getWallpaperId());
    statement.bindLong(3, bean.getTime());
  }
}
