package collectcontract;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

/** The add-to-folder picker's presenter: the folder from the screen's extras, the user's favourites a page at a time, the picked ones added. */
public interface AddCollectListPresenterContract {
    void init();

    void loadData();

    void loadMore();

    void addSelected(List<WallpaperBean> selected);
}
