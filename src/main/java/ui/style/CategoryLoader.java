/*
 * Builds the category list from a string-array resource with one Category per entry, using the
 * entry's index as id and passing the string for both text arguments. A new list is returned on
 * every call.
 */
package ui.style;

import ui.PresenterView;
import app.ui.mvp.AbstractMvpView;

import com.belbera.customizechanger.bean.Category;

import java.util.ArrayList;

import picker.contract.CategoryListView;

public final class CategoryLoader extends AbstractMvpView<PresenterView>
        implements CategoryListView {
    @Override
    public ArrayList<Category> getCategoryItems() {
        ArrayList<Category> mCategoryItems = new ArrayList<>();

        String[] names = mActivity.getResources().getStringArray(2130903050);
        for (int i = 0; i < names.length; i++) {
            mCategoryItems.add(new Category(i, names[i], names[i]));
        }

        return mCategoryItems;
    }
}
