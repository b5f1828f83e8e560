package ui.contract;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;
import java.util.List;

import ui.PresenterView;

/**
 * Fragment view contract for a wallpaper grid: replaces or appends wallpapers, shows collections,
 * updates one wallpaper's like state and shows refresh and load-more progress.
 */
public interface WallpaperGridView extends PresenterView.FragmentView {
    void appendWallpapers(List<WallpaperBean> wallpapers);

    void setRefreshing(boolean refreshing);

    void showWallpapers(ArrayList<WallpaperBean> wallpapers);

    void showCollections(List<WallpaperBean> collections);

    void updateLikeState(WallpaperBean wallpaper, boolean isLike);

    void showLoadingMore();
}
