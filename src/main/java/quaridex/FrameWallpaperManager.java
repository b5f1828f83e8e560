/*
 * Tracks which image of the frame series plays next. getCurrentFrameWallpaper loads the series,
 * from memory first and then from the JSON under "key_fr_wp". It reads the saved index
 * "ky_ca_fr_wr_in" into currentIndex and caches the set size in wallpaperCount. advanceIndex
 * writes the next index from those two fields, so it must follow a getCurrentFrameWallpaper call.
 */
package quaridex;

import android.content.Context;
import android.text.TextUtils;

import ui.wallpaper.WallpaperFileHelper;
import app.common.JsonUtils2;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.manage.AlneTixManager;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.ui.fragment.auto.impl.AlneTixFragmentView;

public final class FrameWallpaperManager extends WallpaperFileHelper {
    /**
     * Both fields are refreshed only by getCurrentFrameWallpaper.
     */
    public int currentIndex = 0;
    public int wallpaperCount=0;
    public AlneTixFragmentView view;
    public FrameWallpaperManager(Context context) {
        super(context);
    }

    public FrameWallpaperManager(Context context, AlneTixFragmentView view) {
        super(context);
        this.view = view;
    }

    /**
     * 获取当前频播图集中的壁纸，下标取自sp，超出范围时重置为0
     */
    public final WallpaperBean getCurrentFrameWallpaper() {
        WallpaperBean wallpaperBean = AlneTixManager.getInstance().pendingWallpaper;
        currentIndex=MWSharedPrefs.getInstance(context).getInt(0, "ky_ca_fr_wr_in");
        if (wallpaperBean == null) {
            //如果没有待定壁纸，取sp中保存的壁纸
            String json = MWSharedPrefs.getInstance(context).getString("key_fr_wp", "");
            if (!TextUtils.isEmpty(json)) {
                wallpaperBean = (WallpaperBean) JsonUtils2.fromJson(WallpaperBean.class, json);
            }
        }
        if (wallpaperBean != null) {
            wallpaperCount = wallpaperBean.getWallpaperSet().size();
            // An index past the end, such as 5 in a set of 3, falls back to the first image and is
            // written back as 0.
            if (currentIndex < wallpaperCount) {
                return (WallpaperBean) wallpaperBean.getWallpaperSet().get(currentIndex);
            } else {
                WallpaperBean first = (WallpaperBean) wallpaperBean.getWallpaperSet().get(0);
                currentIndex = 0;
                MWSharedPrefs.getInstance(context).putInt2(0,"ky_ca_fr_wr_in");
                return first;
            }
        } else {
            return null;
        }
    }

    /**
     * 频播下标增长并保存
     */
    public final void advanceIndex() {
        // The index wraps at the end: with 3 images, a stored index of 1 becomes 2, while 2
        // becomes 0. Only the saved value changes; currentIndex stays the same until the next
        // read.
        if(currentIndex<wallpaperCount-1){
            MWSharedPrefs.getInstance(context).putInt2(currentIndex + 1, "ky_ca_fr_wr_in");
        }else{
            MWSharedPrefs.getInstance(context).putInt2(0, "ky_ca_fr_wr_in");
        }
    }
}
