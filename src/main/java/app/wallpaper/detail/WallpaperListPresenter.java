/*
 * Holds the name and wallpaper list of a picture set and opens the detail screen for one item,
 * passing the whole list along. The list comes either from onDataLoaded or from a saved Bundle.
 */
package app.wallpaper.detail;

import android.os.Bundle;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.activity.wallpaper.WallpaperDetailActivity;

import java.util.List;

import app.ui.mvp.AbstractMvpView;
import wallpaper.WallpaperListContract;
import wallpaper.WallpaperListView;

public final class WallpaperListPresenter extends AbstractMvpView<WallpaperListView> implements WallpaperListContract {

    /**
     * Starts as an empty string, but restoreState sets it to null when the bundle has no "name"
     * key.
     */
    public String name = "";
    public List<WallpaperBean> wallpapers =  null;

    @Override
    public final void openDetail(WallpaperBean bean) {
        Bundle bundle = new Bundle();
        // The detail screen receives the item's type as category, a fixed from_page of pictureset
        // and is_setImage true; 1010 is the request code.
        bundle.putString("category", bean.getType());
        bundle.putString("from_page", "pictureset");
        bundle.putBoolean("is_setImage", true);
        WallpaperDetailActivity.startDetail(this.mPresenterView.getHostFragment(), bundle, this.wallpapers, bean, 1010);
    }

    @Override
    public final boolean restoreState(Bundle bundle) {
        this.name = bundle.getString("name");
        this.wallpapers = bundle.getParcelableArrayList("data");
        // Returns true whatever the bundle holds.
        return true;
    }

    @Override
    public final void onDataLoaded(List<WallpaperBean> data) {
        // A null list is ignored, which leaves the previous list and gallery in place.
        if (data == null) {
            return;
        } else {
            this.wallpapers = data;
            (this.mPresenterView).showGallery(data);
        }
    }


    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public final List<WallpaperBean> getWallpapers() {
        return this.wallpapers;
    }

}
