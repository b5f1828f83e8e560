/*
 * MVP view contract through which a caller reads the Category the view currently holds.
 */
package app.category;

import com.belbera.customizechanger.bean.Category;

import app.ui.mvp.MvpView;

public interface CurrentCategoryView extends MvpView {

    Category getCategory();
}
