/*
 * Builds the category grid: a two-column vertical RecyclerView with spacing decoration and a
 * CategoryAdapter whose clicks go through a CategoryClickListener made from this view. It then
 * asks the presenter to load the categories. mRecyclerView must be bound before initView runs,
 * because it is used without a null check.
 */
package com.belbera.customizechanger.catogry.impl;

import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.common.category.adapter.CategoryAdapter;
import com.app.common.category.listener.CategoryClickListener;
import com.app.common.category.presenter.CategoryPresenter;
import com.app.common.decoration.SpaceItemDecoration;
import com.app.common.util.ScreenUtils;
import com.mvp.lib.core.view.BaseFragmentView;
import com.mvp.lib.core.view.IView;

import com.belbera.customizechanger.R;

public class CategoryFragmentView extends BaseFragmentView<CategoryPresenter> implements
    IView.FragmentView {

  @BindView
  public RecyclerView mRecyclerView;

  public CategoryAdapter adapter;

  @Override
  public void initView() {
    this.adapter = new CategoryAdapter(getContext(),
        new CategoryClickListener(this));
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
    layoutManager.setOrientation(GridLayoutManager.VERTICAL);
    // The decoration gets 10 dp of spacing, converted to pixels with the builder's context, and a
    // divider drawable filled with colorItemSpace.
    SpaceItemDecoration.Builder builder = new SpaceItemDecoration.Builder(getContext());
    builder.orientation = 1;
    builder.spacing = ScreenUtils.dpToPx(builder.context, 10);
    builder.divider = new ColorDrawable(ContextCompat.getColor(builder.context, R.color.colorItemSpace));
    SpaceItemDecoration decoration = new SpaceItemDecoration(builder);
    this.mRecyclerView.addItemDecoration(decoration);
    this.mRecyclerView.setLayoutManager(layoutManager);
    this.mRecyclerView.setAdapter(this.adapter);
    // Loading is requested last, after the decoration, layout manager and adapter are attached to
    // the list.
    this.presenter.loadCategories();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_category;
  }
}
