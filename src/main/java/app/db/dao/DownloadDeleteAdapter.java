/*
 * Supplies Room with a DELETE for download_table that removes the row whose id equals the bean's
 * id.
 */
package app.db.dao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.DownloadBean;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DownloadDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public DownloadDeleteAdapter(MWDataBase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `download_table` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object value) {
    // The value is cast to DownloadBean, so passing any other type throws ClassCastException.
    statement.bindLong(1, ((DownloadBean) value).getId());
  }
}
