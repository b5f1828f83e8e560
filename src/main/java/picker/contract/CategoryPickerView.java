/*
 * MVP view contract for a category picker: it supplies category lists as StyleItem lists, the
 * selected category and the current tab index, and restores state from a Bundle.
 */
package picker.contract;

import android.os.Bundle;

import app.ui.mvp.MvpView;

import com.belbera.customizechanger.bean.Category;

import java.util.ArrayList;

import style.StyleItem;

public interface CategoryPickerView extends MvpView {
    ArrayList<StyleItem> getCategoryList(Boolean param);

    Category getSelectedCategory();

    ArrayList<StyleItem> getCategories();

    ArrayList<StyleItem> getDefaultCategories();

    int getCurrentTabIndex();

    void restoreState(Bundle bundle);
}
