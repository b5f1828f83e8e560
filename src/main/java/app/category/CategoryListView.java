package app.category;

import com.belbera.customizechanger.bean.Category;

import ui.PresenterView;

import java.util.List;

/**
 * Interface representing a View in a model-view-presenter (MVP) pattern.
 */
public interface CategoryListView extends PresenterView {
    /**
     * Switches the loading state; pullToRefresh says whether the load came from a pull gesture.
     */
    void setLoading(boolean pullToRefresh);

    void setRefreshing(boolean active);

    void clearCategories();

    void showCategories(List<Category> categories);
}
