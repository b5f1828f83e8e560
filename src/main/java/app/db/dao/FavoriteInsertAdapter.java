package app.db.dao;

import com.belbera.customizechanger.db.MWDataBase;
import com.belbera.customizechanger.db.bean.FavoriteBean;
import app.dispatch.d_2;
import db.sqlite.f_2;

public final class FavoriteInsertAdapter extends d_2 {
  public FavoriteInsertAdapter(MWDataBase db) {
    super(db, 1);
  }

  @Override
  public final String c() {
    // A unique-key clash replaces the old row. nullif binds NULL for an id of 0.
    return "INSERT OR REPLACE INTO `favorite_table` (`id`,`fWallpaperId`,`time`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public final void e(f_2 statement, Object value) {
    final FavoriteBean bean = (FavoriteBean) value;
    // Positions 1 to 3 follow the column order in c().
    statement.k0(1, bean.getId());
    statement.k0(2, bean.getWallpaperId());
    statement.k0(3, bean.getTime());
  }
}
