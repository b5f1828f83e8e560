/*
 * Sets up a two-column vertical grid of categories with transparent spacing between cells, then
 * tells the presenter to proceed once the list is wired. The adapter gets a CallbackDispatcher
 * that wraps this fragment, so item events come back through it. The RecyclerView field must
 * already be bound from the layout before onViewCreated runs.
 */
package com.belbera.customizechanger.ui.fragment.catogry.impl;


import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbera.customizechanger.R;

import app.common.DeviceUtils;
import app.decoration2.GridDividerDecoration;
import app.input.CallbackDispatcher;
import callbacks2.ActionCallback;
import category.ui.CategoryAdapter;
import ui.PresenterFragment;

public class CategoryFragmentView extends PresenterFragment<ActionCallback> {

    public CategoryAdapter adapter;

    @BindView(R.id.fragment_category_list)
    public RecyclerView mRecyclerView;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_category_layout;
    }

    @Override
    public final void onViewCreated() {
        adapter = new CategoryAdapter(requireActivity(), new CallbackDispatcher(this));

        // GridLayoutManager is a subclass of LinearLayoutManager, so the wider variable type still
        // takes the vertical orientation call.
        LinearLayoutManager manager = new GridLayoutManager(requireActivity(), 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);

        GridDividerDecoration.GridDividerBuilder builder = new GridDividerDecoration.GridDividerBuilder(requireActivity());
        builder.orientation = RecyclerView.VERTICAL;
        // The spacing is computed in pixels by DeviceUtils from 10 and the builder's context, so
        // the gap scales with the screen.
        builder.spacing = DeviceUtils.dpToPx(builder.context, 10);
        builder.setDividerColor(R.color.transparent);

        GridDividerDecoration itemDecoration = new GridDividerDecoration(builder);
        // The decoration, layout manager and adapter are all attached before the presenter is
        // called below, so anything it pushes into the list lands in a ready view.
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

        presenter.onCancel();
    }

}
