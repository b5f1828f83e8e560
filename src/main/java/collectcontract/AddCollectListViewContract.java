package collectcontract;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

/** The add-to-folder picker as its presenter drives it: the first page, a next page, the end of the list. */
public interface AddCollectListViewContract {
    void setAdapterData(List<WallpaperBean> list);

    void showNoMoreData();

    void showWallpapers(List<WallpaperBean> list);
}
