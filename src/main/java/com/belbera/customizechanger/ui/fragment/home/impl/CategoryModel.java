/*
 * Holds a Category in a public field and returns it through getCategory, as a SelectedCategoryView
 * tied to SecondLevelFragmentView.
 */
package com.belbera.customizechanger.ui.fragment.home.impl;

import com.belbera.customizechanger.bean.Category;

import app.category.SelectedCategoryView;
import app.ui.mvp.AbstractMvpView;

public final class CategoryModel extends AbstractMvpView<SecondLevelFragmentView> implements SelectedCategoryView {
    public Category category;

    @Override
    public final Category getCategory() {
        return category;
    }
}
