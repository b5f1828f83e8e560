package ei;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

/** The wallpaper search page as its presenter drives it: results, more, the end of a load, none, error. */
public interface SearchWallpaperView {

    void stopRefreshing();

    void appendWallpapers(List<WallpaperBean> list);

    void showSearchResults(List<WallpaperBean> list);

    void showNoResult();

    void showError();

    void onRetry();
}
