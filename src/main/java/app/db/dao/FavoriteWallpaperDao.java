package app.db.dao;

import com.belbera.customizechanger.db.bean.FavoriteAndWallpaper;

import java.util.ArrayList;

/**
 * 收藏和对应的壁纸详情关系表
 */
public interface FavoriteWallpaperDao {

    /**
     * 获取所有的收藏
     */
    ArrayList getAll();


    /**
     * 查询收藏
     *
     * @param wallpaperId 壁纸id
     */
    FavoriteAndWallpaper getByWallpaperId(long wallpaperId);

}
