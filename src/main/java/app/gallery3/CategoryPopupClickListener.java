/*
 * Opens the category filter popup over the fragment's tab bar. The popup is created on the first
 * tap and kept in host.callback, so later taps reuse it. Each tap first syncs the popup's
 * selection with the ViewPager page, then installs a new callback on both the popup and its
 * adapter.
 */
package app.gallery3;

import android.view.Gravity;
import android.view.View;

/**
 * 点击后显示分类筛选弹窗
 */
public final class CategoryPopupClickListener implements View.OnClickListener {
    public final PickerOnlineFragment host;

    public CategoryPopupClickListener(PickerOnlineFragment fragment) {
        host = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (host.callback == null) {
            host.callback = new CategoryPopupWindow(host.viewPager.getCurrentItem(), host.requireContext(), host.adapter.categories);
        }
        CategoryPopupWindow popup = host.callback;
        // The page index is also used as the category index, so it must lie inside
        // popup.categories.
        int position = popup.selectedIndex = host.viewPager.getCurrentItem();
        if (popup.categories.size() > 0) {
            CategoryAdapter categoryAdapter = popup.adapter;
            categoryAdapter.selectedCategory = popup.categories.get(position);
            categoryAdapter.notifyDataSetChanged();
        }
        com.applovin.exoplayer2.a.LoadMoreAndSelectionCallback listener = new com.applovin.exoplayer2.a.LoadMoreAndSelectionCallback(host, 6);
        popup.listener = listener;
        popup.adapter.listener = listener;
        // 显示筛选框
        View anchor = host.tabLayout;
        // A y offset of minus the anchor height moves the popup up to the anchor's top edge; with
        // a 48 px tab bar it shifts up by 48 px.
        popup.showAsDropDown(anchor, 0, -anchor.getHeight(), Gravity.TOP);
    }
}
