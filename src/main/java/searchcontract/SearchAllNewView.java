package searchcontract;

import androidx.fragment.app.Fragment;

import com.belbera.customizechanger.bean.MyFunsBean;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;

import searchadapter.SearchWallpaperAdapter;

/** The "all" search page as its presenter drives it: creators and wallpapers found, more wallpapers, none, error. */
public interface SearchAllNewView {

    void showWallpapers(ArrayList<WallpaperBean> wallpapers);

    void appendWallpapers(ArrayList<WallpaperBean> wallpapers);

    SearchWallpaperAdapter getAdapter();

    Fragment getHostFragment();

    void finishRefresh();

    void finishLoadMore();

    void showEmpty();

    void showError();

    void showSearchResult(ArrayList<MyFunsBean> creators, ArrayList<WallpaperBean> wallpapers);
}
