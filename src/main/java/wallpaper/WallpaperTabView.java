/*
 * View contract for a wallpaper tab: callers supply or append wallpaper lists, toggle refresh and
 * load-more, switch the tab mode, and end the refresh or loading indicators.
 */
package wallpaper;

import androidx.fragment.app.Fragment;

import com.belbera.customizechanger.bean.WallpaperBean;

import ui.PresenterView;

import java.util.List;

public interface WallpaperTabView extends PresenterView.FragmentView {
    Fragment getHostFragment();

    void showWallpapers(List<WallpaperBean> wallpapers);

    void finishRefresh();

    void setRefreshEnabled(boolean enabled);

    void showTab(int mode);

    void appendWallpapers(List<WallpaperBean> wallpapers);

    void setLoadMoreEnabled(boolean enabled);

    void hideLoading();
}
