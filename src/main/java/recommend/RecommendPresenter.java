package recommend;

import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.ui.fragment.home.MWRecommendView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the wallpapers of one recommend strip. A click on the strip opens the detail screen with
 * this whole list, so the list must be the one the strip's adapter shows.
 */
public final class RecommendPresenter {

    public final MWRecommendView view;

    public List<WallpaperBean> wallpapers = new ArrayList<>();

    public RecommendPresenter(MWRecommendView view) {
        this.view = view;
    }
}
