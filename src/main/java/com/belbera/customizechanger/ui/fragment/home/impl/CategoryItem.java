/*
 * Holds a Category in a public field that starts null and returns it through getCategory, as a
 * CurrentCategoryView tied to RecommendFragmentView.
 */
package com.belbera.customizechanger.ui.fragment.home.impl;

import com.belbera.customizechanger.bean.Category;

import app.category.CurrentCategoryView;
import app.ui.mvp.AbstractMvpView;

public final class CategoryItem extends AbstractMvpView<RecommendFragmentView> implements CurrentCategoryView {
    public Category category = null;

    @Override
    public final Category getCategory() {
        return category;
    }
}
