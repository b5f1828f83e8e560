/*
 * Runs a gallery list backed by a WallpaperListPresenter that is created once and fed the fragment
 * arguments, and applies favourite changes that come back from a detail screen. When request 1010
 * returns RESULT_OK, the FavoriteChangeBean list from the intent updates list items with matching
 * ids and is broadcast through ListenerManager. The same list also updates the wallpaper on any
 * open detail fragment, which is reached through galleryPresenter. galleryPresenter becomes the
 * view's callback once the view exists, so it must be set before afterCreateView for the view to
 * see it.
 */
package app.wallpaper.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.mvp.MvpView;
import app.common.ListenerManager;
import app.wallpaper.detail.WallpaperListPresenter;
import com.belbera.customizechanger.ui.fragment.wallpaper.service.GalleryPresenter;
import app.permission.PermissionFragment;

import com.belbera.customizechanger.bean.FavoriteChangeBean;
import com.belbera.customizechanger.ui.activity.wallpaper.impl.WpDetailActionListener;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.SetImageGalleryFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailFragmentView;
import com.belbera.customizechanger.ui.fragment.wallpaper.impl.WallpaperDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class SetImageGalleryFragment extends PermissionFragment<SetImageGalleryFragmentView> {


    public WallpaperListPresenter galleryModel = null;
    public GalleryPresenter galleryPresenter;

    /**
     * The presenter is built only once, but restoreState receives the arguments on every call, not
     * only when the presenter is first created.
     */
    @Override
    public final MvpView getPresenter() {
        if (galleryModel == null) {
            galleryModel = new WallpaperListPresenter();

        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            galleryModel.restoreState(arguments);
        }
        return galleryModel;
    }

    @Override
    public final void afterCreateView() {
        // fragmentView exists by this point; the view keeps whatever galleryPresenter holds now,
        // and a later reassignment of the field does not reach it.
        fragmentView.callback = galleryPresenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                List<FavoriteChangeBean> fromDetail = data.getParcelableArrayListExtra("changes");
                // The broadcast gets a separate list, so listeners do not share the list object
                // read from the intent.
                ArrayList<FavoriteChangeBean> changes = new ArrayList<>(fromDetail);
                WallpaperListPresenter listPresenter = galleryModel;
                // For each list item, the first change with the same id sets favourite state and
                // count, and only that row is redrawn; 20 items and 3 changes take at most 60
                // comparisons.
                for (int i = 0; i < listPresenter.wallpapers.size(); i++) {
                    for (int j = 0; j < fromDetail.size(); j++) {
                        FavoriteChangeBean changeBean = fromDetail.get(j);
                        if (changeBean.getId() == listPresenter.wallpapers.get(i).getId()) {
                            listPresenter.wallpapers.get(i).setCollection(changeBean.isFavorite());
                            listPresenter.wallpapers.get(i).setCollect(changeBean.getCollectCount());
                            listPresenter.mPresenterView.refreshItem(i);
                            break;
                        }
                    }
                }
                ListenerManager.getInstance().notifyListeners(changes);
                GalleryPresenter gallery = galleryPresenter;
                if (gallery != null) {
                    // The cast requires galleryPresenter to be a WpDetailActionListener; its
                    // activity leads to the detail fragment, which is null when none is attached.
                    WpDetailActionListener listener = (WpDetailActionListener) gallery;
                    WallpaperDetailFragment detailFragment = listener.activity.detailFragment;
                    if (detailFragment != null) {
                        WallpaperDetailPresenter pres = ((WallpaperDetailFragmentView) detailFragment.fragmentView).presenter;
                        for (int i = 0; i < fromDetail.size(); i++) {
                            FavoriteChangeBean changeBean = fromDetail.get(i);
                            // Only the first change matching the detail's current wallpaper is
                            // applied, and then the current page is redrawn.
                            if (changeBean.getId() == pres.wallpaper.getId()) {
                                pres.wallpaper.setCollect(changeBean.getCollectCount());
                                pres.wallpaper.setCollection(changeBean.isFavorite());
                                pres.mPresenterView.refreshCurrentItem();
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Every result reaches the superclass, after the local handling for 1010.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
