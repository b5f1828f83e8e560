/*
 * MVP view contract that hands its caller the Category the view has selected.
 */
package app.category;

import com.belbera.customizechanger.bean.Category;

import app.ui.mvp.MvpView;

public interface SelectedCategoryView extends MvpView {

    Category getCategory();
}
