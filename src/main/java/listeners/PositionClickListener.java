package listeners;

import android.view.View;

import app.gallery3.CategoryAdapter;
import app.gallery3.PickerOnlineFragment;

/**
 * Merged row click (new PositionClickListener(position, kind, adapter)). Kind 1: a category of the
 * online picker's category popup is checked, its page is shown and the popup closes.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final Object target;

    public PositionClickListener(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter adapter = (CategoryAdapter) target;
        adapter.selectedCategory = adapter.categories.get(position);
        adapter.notifyDataSetChanged();
        // The popup's listener is the picker's merged callback holding the PickerOnlineFragment.
        if (adapter.listener instanceof com.applovin.exoplayer2.a.LoadMoreAndSelectionCallback) {
            Object owner = ((com.applovin.exoplayer2.a.LoadMoreAndSelectionCallback) adapter.listener).owner;
            if (owner instanceof PickerOnlineFragment) {
                PickerOnlineFragment fragment = (PickerOnlineFragment) owner;
                fragment.viewPager.setCurrentItem(position);
                if (fragment.callback != null) {
                    fragment.callback.dismiss();
                }
            }
        }
    }
}
