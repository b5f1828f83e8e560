package wallpaper;

import androidx.fragment.app.Fragment;

import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

import ui.PresenterView;

/**
 * View of a picture-set page: its host fragment, and the grid it redraws.
 */
public interface WallpaperListView extends PresenterView.FragmentView {

    Fragment getHostFragment();

    void refreshItem(int position);

    void showGallery(List<WallpaperBean> beans);
}
