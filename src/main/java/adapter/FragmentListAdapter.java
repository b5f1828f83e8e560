/*
 * Supplies a fixed list of fragments to a ViewPager2. The page at each position is the fragment at
 * the same index. The page count is the list size, or zero when the list is null.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FragmentListAdapter extends FragmentStateAdapter {

    public List<? extends Fragment> fragments;

    public FragmentListAdapter(FragmentActivity fragmentActivity, ArrayList<? extends Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself, so the list must hold a fragment at every position
        // up to the item count.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null || fragments.isEmpty() ? 0 : fragments.size();
    }
}
