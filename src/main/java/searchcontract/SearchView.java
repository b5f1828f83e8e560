package searchcontract;

import com.belbera.customizechanger.bean.HotSearchBean;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.ArrayList;

/** The search screen as its presenter and host drive it. */
public interface SearchView {

    void setHotData(ArrayList<HotSearchBean> hotWords);

    void setExploreData(ArrayList<WallpaperBean> wallpapers);

    void setSearching(boolean value);

    void onFinish();

    void onBackPressed();
}
