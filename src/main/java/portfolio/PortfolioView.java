package portfolio;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

/** A list of a portfolio's wallpapers as {@link PortfolioPresenter} fills it. */
public interface PortfolioView {

    /** Asks the presenter for the next page. */
    void loadData();

    /** The first page: replaces the list. */
    void setAdapterData(List<WallpaperBean> wallpapers);

    /** A later page: appended; an empty one ends the list. */
    void onDataLoaded(List<WallpaperBean> wallpapers);

    void finishLoadMore();

    void showNoMoreData();
}
