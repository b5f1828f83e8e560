/*
 * Tells Room how to overwrite an existing download_table row from a DownloadBean, binding all four
 * columns and then the id again for the WHERE clause.
 */
package app.db.dao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.DownloadBean;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DownloadUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public DownloadUpdateAdapter(MWDataBase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // OR ABORT stops this statement and undoes its changes on a constraint violation; if no row
    // has the id, nothing changes and no error is raised.
    return "UPDATE OR ABORT `download_table` SET `id` = ?,`dWallpaperId` = ?,`isSync` = ?,`time` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    final DownloadBean bean = (DownloadBean) value;
    statement.bindLong(1, bean.getId());
    statement.bindLong(2, bean.getWallpaperId());
    final int _tmp;
    _tmp = bean.isSync() ? 1 : 0;
    statement.bindLong(3, _tmp);
    statement.bindLong(4, bean.getTime());
    // The fifth placeholder is the WHERE id and equals the first, so a bean with id 5 rewrites row
    // 5 and its id stays 5.
    statement.bindLong(5, bean.getId());
  }
}
