package app.db.dao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.DownloadBean;
import app.dispatch.d_2;
import db.sqlite.f_2;

public final class DownloadInsertAdapter extends d_2 {
  public DownloadInsertAdapter(MWDataBase db) {
    super(db, 1);
  }

  @Override
  public final String c() {
    // On a unique-key clash the old row is deleted and replaced. nullif turns an id of 0 into
    // NULL.
    return "INSERT OR REPLACE INTO `download_table` (`id`,`dWallpaperId`,`isSync`,`time`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public final void e(f_2 statement, Object value) {
    final DownloadBean bean = (DownloadBean) value;
    statement.k0(1, bean.getId());
    statement.k0(2, bean.getWallpaperId());
    final int _tmp;
    // isSync is stored as 1 or 0.
    _tmp = bean.isSync() ? 1 : 0;
    statement.k0(3, _tmp);
    statement.k0(4, bean.getTime());
  }
}
