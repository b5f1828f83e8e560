/*
 * Feeds a ViewPager2 with one TemplateCategoryFragment per AiCategory. Each category is passed as
 * the Parcelable argument "category".
 */
package app.template.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.template.TemplateCategoryFragment;

import com.base.telrevo.bean.AiCategory;

import java.util.List;

public final class CategoryPagerAdapter extends FragmentStateAdapter {
    /**
     * The constructor stores the caller's list as given, so the page count follows that list's
     * size.
     */
    public final List<AiCategory> categories;

    public CategoryPagerAdapter(Fragment fragment, List<AiCategory> list) {
        super(fragment);
        this.categories = list;
    }

    @Override
    public final Fragment createFragment(int position) {
        // value is not used
        int initMarker = TemplateCategoryFragment.DEFAULT_TAB;
        Bundle bundle = new Bundle();
        // position runs from 0 to getItemCount() minus 1. A list that shrinks without notifying
        // the adapter makes this get call throw.
        bundle.putParcelable("category", this.categories.get(position));
        Fragment fragment = new TemplateCategoryFragment();
        // Passing the category as arguments lets the framework restore it when it recreates the
        // fragment.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }
}
