/*
 * Tells Room how to write a DownloadBean into download_table: createQuery gives the statement
 * text, and bind fills its four placeholders from the bean in column order.
 */
package app.db.dao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.DownloadBean;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DownloadInsertAdapter extends EntityInsertionAdapter {
  public DownloadInsertAdapter(MWDataBase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    // nullif turns a bound id of 0 into NULL, so a new bean with id 0 does not store 0 as its id;
    // a row that clashes on a unique key is replaced.
    return "INSERT OR REPLACE INTO `download_table` (`id`,`dWallpaperId`,`isSync`,`time`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    final DownloadBean bean = (DownloadBean) value;
    statement.bindLong(1, bean.getId());
    statement.bindLong(2, bean.getWallpaperId());
    final int _tmp;
    // The flag is stored as 1 or 0; the readers in DownloadDaoImpl treat any nonzero value as
    // true.
    _tmp = bean.isSync() ? 1 : 0;
    statement.bindLong(3, _tmp);
    statement.bindLong(4, bean.getTime());
  }
}
