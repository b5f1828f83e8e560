package app.db.dao;

import com.belbera.customizechanger.db.bean.FavoriteBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏壁纸Dao
 */
public interface FavoriteDao {

    /**
     * 添加收藏
     *
     * @param favorite 单条收藏
     */
    long insert(FavoriteBean favorite);

    /**
     * 添加多条收藏记录
     *
     * @param favorites 收藏
     */
    void insertAll(List<FavoriteBean> favorites);

    /**
     * 删除收藏
     *
     * @param favorite 单条收藏记录
     */
    void delete(FavoriteBean favorite);


    /**
     * 查询收藏
     *
     * @param wallpaperId 壁纸id
     */
    FavoriteBean getByWallpaperId(long wallpaperId);

    /**
     * 获取所有的收藏记录
     */
    ArrayList getAll();
}
