/*
 * Click handler for one category row. It makes that row's category the selection, moves the host
 * fragment's view pager to the same position, schedules the fragment's dismissal and refreshes the
 * list.
 */
package category.picker;

import android.view.View;

import com.belbera.customizechanger.app.MWApplication;
import com.belbera.customizechanger.ui.fragment.home.impl.DismissFragmentRunnable;
import com.belbera.customizechanger.ui.fragment.home.impl.SecondLevelFragmentView;

import app.packages.LoginChecker;

public final class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;

    public final int position;
    @Override
    public final void onClick(View view) {
        CategoryAdapter categoryAdapter = this.adapter;
        int clickedPosition = this.position;
        // The selection only changes when LoginChecker.isFastClick() returns false; otherwise the
        // click does nothing.
        if (!LoginChecker.isFastClick()) {
            // The same clicked position is used both for the list selection and for the view pager
            // page.
            categoryAdapter.selectedCategory = categoryAdapter.categories.get(clickedPosition);
            CategoryAdapter.OnCategorySelectListener listener = categoryAdapter.selectListener;
            if (listener != null) {
                // The listener must be the callback type whose target is a
                // SecondLevelFragmentView; any other implementation throws ClassCastException
                // here.
                SecondLevelFragmentView fragmentView = (SecondLevelFragmentView) ((com.applovin.exoplayer2.e.b.FollowStateAndRefreshCallback) listener).target;
                fragmentView.mViewPager.setCurrentItem(clickedPosition);
                // The dismiss runnable runs 160 ms after the pager change is requested.
                MWApplication.mainHandler.postDelayed(new DismissFragmentRunnable(fragmentView), 160L);
            }

            // Rebinds every row so the old selection is unchecked and the new one is checked; this
            // runs even when no listener is set.
            categoryAdapter.notifyDataSetChanged();
        }

    }

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
