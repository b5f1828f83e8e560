/*
 * Shows a horizontal list of style options for one category and keeps the highlighted option in
 * step with the current text style. On view creation it first restores presenter state from the
 * fragment arguments. It then picks the item list and default selection by the selected category's
 * id. Finally it registers a listener in CustomizeManager under the presenter's tab index. When
 * that listener receives a TextStyleConfig, the option field that matches the category id becomes
 * the selected item.
 */
package com.belbera.customizechanger.ui.fragment.frametxtab.impl;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbera.customizechanger.manage.CustomizeManager;
import com.belbera.customizechanger.manage.ItemClickListener;

import ui.fragment.text.TextStyleConfig;
import background.BackgroundAdapter;
import ui.style.StyleChildCallback;
import picker.contract.CategoryPickerView;
import ui.PresenterFragment;

public class StyleChildFragmentView extends PresenterFragment<CategoryPickerView> {
    @BindView(2131362744)
    public RecyclerView mColorList;

    public BackgroundAdapter colorAdapter;

    @Override
    public final void onViewCreated() {
        // Arguments must be restored before the category is read below, because the branch taken
        // depends on presenter.getSelectedCategory().
        Bundle bundle = fragment.getArguments();
        if(bundle != null){
            presenter.restoreState(bundle);
        }

        colorAdapter = new BackgroundAdapter(new StyleChildCallback(this));
        mColorList.setAdapter(colorAdapter);
        mColorList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));

        // Item list and default selection depend on the selected style category
        if(presenter.getSelectedCategory().getId() == 0){
            // Ids 0 and 2 preselect the second entry (index 1), while ids 1 and 3 preselect the
            // first. Any other id leaves the adapter with no items set.
            colorAdapter.setItems(presenter.getCategoryList(false));
            colorAdapter.setSelectedItem(presenter.getCategoryList(false).get(1));
        }else if(presenter.getSelectedCategory().getId() == 1){
            colorAdapter.setItems(presenter.getCategoryList(true));
            colorAdapter.setSelectedItem(presenter.getCategoryList(true).get(0));
        } else if(presenter.getSelectedCategory().getId() == 2){
            colorAdapter.setItems(presenter.getCategories());
            colorAdapter.setSelectedItem(presenter.getCategories().get(1));
        } else if(presenter.getSelectedCategory().getId() == 3){
            colorAdapter.setItems(presenter.getDefaultCategories());
            colorAdapter.setSelectedItem(presenter.getDefaultCategories().get(0));
        }
        // The category is read again on every click, so the config field chosen follows the
        // presenter's current category, not the one seen at creation.
        CustomizeManager.getInstance().listeners.put(presenter.getCurrentTabIndex(), new ItemClickListener() {
            @Override
            public final void onItemClick(TextStyleConfig config) {

                if(presenter.getSelectedCategory().getId() == 0){
                    colorAdapter.setSelectedItem(config.colorOption);
                }else if(presenter.getSelectedCategory().getId() == 1){
                    colorAdapter.setSelectedItem(config.alignOption);
                }else if(presenter.getSelectedCategory().getId() == 2){
                    colorAdapter.setSelectedItem(config.outlineOption);
                }else if(presenter.getSelectedCategory().getId() == 3){
                    colorAdapter.setSelectedItem(config.shadowOption);
                }
            }
        });
    }

    @Override
    public final int getLayoutId() {
        return 2131558601;
    }

}
