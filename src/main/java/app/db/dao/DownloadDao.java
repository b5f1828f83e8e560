package app.db.dao;

import com.belbera.customizechanger.db.bean.DownloadBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载壁纸Dao
 */
public interface DownloadDao {

    /**
     * 添加壁纸下载记录
     *
     * @param download 下载记录
     */
    void insert(DownloadBean download);

    /**
     * 查询下载记录通过作品id
     *
     * @param wallpaperId 作品id
     */
    DownloadBean getByWallpaperId(long wallpaperId);

    /**
     * 获取未同步记录
     */
    ArrayList getUnsynced();

    /**
     * Rows are matched by each bean's id, per DownloadUpdateAdapter's WHERE clause.
     */
    void updateAll(List<DownloadBean> downloads);
}
