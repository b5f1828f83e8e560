package ads;

import com.belbera.customizechanger.db.MWDataBase;

import dao.TagDao;

/**
 * The TagDao that MWDataBase hands out (it keeps the database it was made for).
 */
public final class AnalyticsBridge implements TagDao {
    public final MWDataBase database;

    public AnalyticsBridge(MWDataBase database) {
        this.database = database;
    }
}
