package tagsearch;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

/** The tag search page as its presenter drives it: a first page, more pages, the end of a load, empty, error. */
public interface TagView {

    void onDataRefreshed(List<WallpaperBean> list);

    void onMoreDataLoaded(List<WallpaperBean> list);

    void onLoadFinished();

    void showEmpty();

    void onEmptyAction();

    void showError();

    /** A new search starts from no list: the view's own override drops its adapter. */
    default void clearAdapter() {
    }
}
