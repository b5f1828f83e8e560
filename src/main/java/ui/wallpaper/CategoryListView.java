/*
 * Fragment view contract that replaces or appends a wallpaper list and shows the category list.
 */
package ui.wallpaper;

import com.belbera.customizechanger.bean.Category;
import com.belbera.customizechanger.bean.WallpaperBean;

import java.util.List;

import ui.PresenterView;

public interface CategoryListView extends PresenterView.FragmentView {

    void showWallpapers(List<WallpaperBean> wallpapers);

    void appendWallpapers(List<WallpaperBean> wallpapers);

    void showCategories(List<Category> categories);
}
