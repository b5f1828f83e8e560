package app.db.dao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.DownloadBean;
import app.dispatch.d_2;
import db.sqlite.f_2;

public final class DownloadUpdateAdapter extends d_2 {
  public DownloadUpdateAdapter(MWDataBase db) {
    super(db, 0);
  }

  @Override
  public final String c() {
    // UPDATE OR ABORT stops this statement and undoes its changes on a constraint violation.
    return "UPDATE OR ABORT `download_table` SET `id` = ?,`dWallpaperId` = ?,`isSync` = ?,`time` = ? WHERE `id` = ?";
  }

  @Override
  public final void e(f_2 statement, Object value) {
    final DownloadBean bean = (DownloadBean) value;
    statement.k0(1, bean.getId());
    statement.k0(2, bean.getWallpaperId());
    final int _tmp;
    _tmp = bean.isSync() ? 1 : 0;
    statement.k0(3, _tmp);
    statement.k0(4, bean.getTime());
    // Bound from the same getId as SET, so the id stays unchanged.
    statement.k0(5, bean.getId());
  }
}
