/*
 * Holds the wallpaper detail screen's list and current wallpaper. isSelected loads both from the
 * shared EventBusHolder and reports whether both are usable. getSelectedWallpaper and
 * selectWallpaper read and replace the current wallpaper. buildFavoriteChanges turns beans with
 * user favorite changes into FavoriteChangeBean entries. Because beanList starts null, isSelected
 * must run before buildFavoriteChanges.
 */
package com.belbera.customizechanger.ui.activity.wallpaper.impl;

import app.core.EventBusHolder;
import app.ui.mvp.AbstractMvpView;
import app.wallpaper.view2.WallpaperSelectionView;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.FavoriteChangeBean;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperModel extends AbstractMvpView<WpDetailActivityView> implements WallpaperSelectionView {
    public ArrayList<WallpaperBean> beanList;
    public WallpaperBean currentBean;

    public WallpaperModel() {
        // Null until isSelected loads the list; buildFavoriteChanges fails on a null list.
        this.beanList = null;
    }

    /**
     * Requires beanList to be non-null, which isSelected guarantees when it returns true. Returns an
     * empty list when no bean has a user favorite change.
     */
    public final ArrayList buildFavoriteChanges() {
        ArrayList list = new ArrayList();
        for(int i = 0; i < this.beanList.size(); ++i) {
            WallpaperBean wallpaperBean = this.beanList.get(i);
            if(wallpaperBean.isUserFavoriteChange()) {
                // Each entry copies the bean's id, isCollection flag and collect value at the time
                // of the call.
                list.add(new FavoriteChangeBean(wallpaperBean.getId(), wallpaperBean.isCollection(), wallpaperBean.getCollect()));
            }
        }
        return list;
    }

    @Override  // app.wallpaper.view2.WallpaperSelectionView
    public WallpaperBean getSelectedWallpaper() {
        return this.currentBean;
    }

    @Override
    public boolean isSelected() {
        // Each call reloads both fields, so a wallpaper chosen earlier through selectWallpaper is
        // replaced by the holder's current one.
        this.beanList = EventBusHolder.getInstance().getWallpaperList();
        this.currentBean = EventBusHolder.getInstance().getCurrentWallpaper();
        Category category = (Category)this.mActivity.getIntent().getParcelableExtra("category");
        this.mActivity.getIntent().getStringExtra("from_page");
        this.mActivity.getIntent().getBooleanExtra("is_show_ad", true);
        List list = this.beanList;
        // Example: three beans with a null current wallpaper give false, and an empty list gives
        // false even when a current wallpaper is set.
        return list != null && !list.isEmpty() && this.currentBean != null;
    }

    @Override  // app.wallpaper.view2.WallpaperSelectionView
    public void selectWallpaper(WallpaperBean bean) {
        this.currentBean = bean;
    }
}
