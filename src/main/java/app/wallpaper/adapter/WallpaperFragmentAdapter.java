/*
 * Supplies ViewPager2 pages from a LongSparseArray of fragments. Each entry's key serves as the
 * stable item id, so FragmentStateAdapter matches saved fragments by key.
 */
package app.wallpaper.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.collection.LongSparseArray;

public final class WallpaperFragmentAdapter extends FragmentStateAdapter {

    public LongSparseArray<Fragment> fragments;
    public boolean useFragmentList = false;

    public WallpaperFragmentAdapter(FragmentActivity fragmentActivity, LongSparseArray<Fragment> fragmentList) {
        super(fragmentActivity);
        this.fragments = fragmentList;
    }

    @Override
    public final boolean containsItem(long itemId) {
        return this.fragments.containsKey(itemId);
    }

    @Override
    public final Fragment createFragment(int position) {
        return this.fragments.valueAt(position);
    }

    @Override
    public final int getItemCount() {
        // When useFragmentList is false, a non-null array yields exactly one page, so only the
        // fragment at index 0 is created. A null array yields no pages in either mode.
        if (this.useFragmentList) {
            LongSparseArray<Fragment> sparseArrayCompat = this.fragments;
            if (sparseArrayCompat != null) {
                return sparseArrayCompat.size();
            }
            return 0;
        } else if (this.fragments != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final long getItemId(int position) {
        return this.fragments.keyAt(position);
    }
}
