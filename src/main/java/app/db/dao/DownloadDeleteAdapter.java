package app.db.dao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.DownloadBean;
import app.dispatch.d_2;
import db.sqlite.f_2;

public final class DownloadDeleteAdapter extends d_2 {
  public DownloadDeleteAdapter(MWDataBase db) {
    super(db, 0);
  }

  @Override
  public final String c() {
    // Deletes by id only; an id that matches no row deletes nothing.
    return "DELETE FROM `download_table` WHERE `id` = ?";
  }

  @Override
  public final void e(f_2 statement, Object value) {
    statement.k0(1, ((DownloadBean) value).getId());
  }
}
