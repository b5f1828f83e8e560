/*
 * Supplies one page fragment per Category to a ViewPager2 and picks the fragment type from each
 * category's data. The owner refills the public categories list and then calls
 * notifyDataSetChanged. The page count always equals that list's size.
 */
package com.belbera.customizechanger.ui.fragment.home.impl;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.belbera.customizechanger.bean.Category;

import java.util.ArrayList;

import ui.wallpaper.gallery.WallpaperFragment;
import home.ui.RecommendFragment;
import home.ui.SecondLevelFragment;

public final class CategoryPagerAdapter extends FragmentStateAdapter {

    public ArrayList<Category> categories = null;

    public String pagerName = "";

    public CategoryPagerAdapter(Fragment fragment) {
        super(fragment);
        this.categories = new ArrayList<>();
        this.pagerName = "home_page";
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    /**
     * Each page gets the category, the pager name and its own position as arguments. An id of -1
     * gives RecommendFragment. Otherwise, a non-empty child list gives SecondLevelFragment, and
     * anything else, including null children, gives WallpaperFragment. Example: id 5 with two
     * children yields SecondLevelFragment.
     */
    @Override
    public final Fragment createFragment(int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", categories.get(position));
        bundle.putString("pager", pagerName);
        bundle.putInt("position", position);

        Fragment fragment;
        if (categories.get(position).getId() == -1) {
            fragment = new RecommendFragment();
            fragment.setArguments(bundle);
        } else if (categories.get(position).getChildren() != null && !categories.get(position)
                .getChildren().isEmpty()) {
            fragment = new SecondLevelFragment();
            fragment.setArguments(bundle);
        } else {
            fragment = new WallpaperFragment();
            fragment.setArguments(bundle);
        }

        return fragment;
    }

}
