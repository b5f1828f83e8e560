/*
 * Drives a background-picking sheet: two category pages in a ViewPager2, linked to a TabLayout,
 * plus a preview image and a select-none view. currentBg holds the background in effect and lastBg
 * a snapshot of it. setPanelVisible(false) takes the snapshot, setVisibleState(false) rolls
 * currentBg back to it, and apply keeps the current choice as the new snapshot. setBackground sets
 * currentBg, pushes the item to each category page that has built its view, and redraws the
 * preview according to the item's type.
 */
package app.frame2;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ixdenex.CallbackAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.ui.activity.customize.photoframe.impl.FrameActivityView;
import com.belbera.customizechanger.ui.fragment.framebgtab.impl.FrameBgCategoryFragmentView;


import framebg.FrameBgCategoryFragment;


import kotlin.jvm.internal.Intrinsics;

import style.StyleItem;

import app.common.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public final class BackgroundPanel implements FramePanel {
    public final FrameActivityView activityView;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public ImageView bgPreview;
    public View selectNoneView;
    public View sheetBgView;
    public final StyleItem defaultBg;
    public StyleItem lastBg;
    public StyleItem currentBg;
    public List<FrameBgCategoryFragment> categories;

    public BackgroundPanel(FrameActivityView mFrameActivityView) {
        Intrinsics.checkNotNullParameter(mFrameActivityView, "mFrameActivityView");
        activityView = mFrameActivityView;
        tabLayout = mFrameActivityView.activity.findViewById(R.id.frame_bottom_tab);
        viewPager = mFrameActivityView.activity.findViewById(R.id.frame_bottom_vp);
        bgPreview = mFrameActivityView.activity.findViewById(R.id.iv_bg);
        selectNoneView = mFrameActivityView.activity.findViewById(R.id.frame_bg_select_none);
        sheetBgView = mFrameActivityView.activity.findViewById(R.id.tab_frame_sheet_bg);

        // All three items are distinct objects of type 3, so whether setVisibleState treats
        // currentBg and lastBg as equal rests on StyleItem.equals.
        StyleItem defaultItem = new StyleItem();
        defaultItem.type = 3;
        defaultBg = defaultItem;
        StyleItem lastItem = new StyleItem();
        lastItem.type = 3;
        lastBg = lastItem;
        StyleItem currentItem = new StyleItem();
        currentItem.type = 3;
        currentBg = currentItem;
        // The pager adapter reads this field on every call, so the list assigned below, not this
        // placeholder, decides the pages.
        categories = kotlin.collections.CollectionsKt.emptyList();

        Iterable<String> tabNameList = kotlin.collections.CollectionsKt.listOf(new String[]{
                mFrameActivityView.activity.getString(R.string.frame_bg),
                mFrameActivityView.activity.getString(R.string.frame_mine)});
        // collectionSizeOrDefault returns the real size (2 here) for a Collection; 10 is only the
        // fallback for plain iterables.
        int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(tabNameList, 10);
        ArrayList<FrameBgCategoryFragment> fragments = new ArrayList<>(capacity);
        for (String title : tabNameList) {
            FrameBgCategoryFragment categoryFragment = new FrameBgCategoryFragment();
            Bundle bundle = new Bundle();
            // Each page gets its title under category_title; the same tabNameList is also handed
            // to the mediator callback below.
            bundle.putString("category_title", title);
            categoryFragment.setArguments(bundle);
            fragments.add(categoryFragment);
        }
        categories = fragments;
        // Registered before the mediator attaches, so it also hears selections TabLayout makes
        // while tabs are added; a selected tab's text turns bold and selected.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                updateTabStyle(BackgroundPanel.this, tab, true);
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(BackgroundPanel.this, tab, false);
            }

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }
        });
        FragmentActivity fragmentActivity = activityView.getFragmentActivity();
        // createFragment returns the instance already held in categories, so setBackground can
        // reach every page through that list.
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(fragmentActivity) {
            @Override
            public final Fragment createFragment(int position) {
                return categories.get(position);
            }

            @Override
            public final int getItemCount() {
                return categories.size();
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // attach must follow setAdapter, because the mediator needs the pager's adapter when it
        // attaches.
        TabLayoutMediator tm = new TabLayoutMediator(tabLayout, viewPager, new CallbackAdapter(this, 3, tabNameList));
        tm.attach();
        selectNoneView.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.FaceDeleteAndToolbarBackClickListener(this, 7));
    }

    public static final void updateTabStyle(BackgroundPanel panel, TabLayout.Tab tab, boolean style) {
        View customView = tab.getCustomView();
        // The tab's view must contain R.id.text_normal.
        Intrinsics.checkNotNull(customView);
        TextView name = customView.findViewById(R.id.text_normal);
        name.setSelected(style);
        if (style) {
            name.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            name.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public final void setVisibleState(boolean keepChanges) {
        // Example: shown with bg A (lastBg = A), the user picks B, then hiding with false puts
        // currentBg and the preview back to A; hiding with true leaves B.
        sheetBgView.setVisibility(View.GONE);
        if (!keepChanges) {
            // No reapply is needed when Intrinsics.areEqual(currentBg, lastBg) holds.
            if (Intrinsics.areEqual(currentBg, lastBg)) {
                return;
            }
            currentBg = lastBg;
            setBackground(lastBg);
        }
    }

    @Override
    public final int getPanelHeight() {
        Activity activity = activityView.activity;
        Intrinsics.checkNotNullExpressionValue(activity, "mFrameActivityView.context");
        return DeviceUtils.dpToPx(activity, 82.0F);

    }

    @Override
    public final void apply() {
        // setPanelVisible(false) then stores currentBg as lastBg, so a later
        // setVisibleState(false) no longer undoes this choice; it also makes the sheet view
        // visible.
        activityView.stickerPanel.stickerView.setApplied(true);
        activityView.resetTextPanel();
        setPanelVisible(false);
    }

    @Override
    public final void setPanelVisible(boolean skipSnapshot) {
        if (!skipSnapshot) {
            // With skipSnapshot true the older snapshot is kept, so a rollback also undoes changes
            // made since then.
            lastBg = currentBg;
        }
        sheetBgView.setVisibility(View.VISIBLE);
    }

    public final void setBackground(StyleItem bg) {
        Intrinsics.checkNotNullParameter(bg, "bg");
        currentBg = bg;

        // Pages whose fragmentView is still null are skipped, so only pages that have built their
        // view get the new selection.
        for (FrameBgCategoryFragment categoryFragment : categories) {
            FrameBgCategoryFragmentView temp = categoryFragment.fragmentView;
            if (null != temp) {
                temp.adapter.setSelectedItem(bg);
            }
        }
        int style = bg.type;
        // Types 1 and 4 both draw bg.color as a flat color and type 2 draws bg.resId; any other
        // type, including type 3 used by the initial items, hands a callback to the presenter
        // instead.
        if (style == 1) {
            bgPreview.setImageDrawable(new ColorDrawable(bg.color));
        } else if (style == 2) {
            bgPreview.setImageResource(bg.resId);
        } else if (style == 4) {
            bgPreview.setImageDrawable(new ColorDrawable(bg.color));
        } else {
            activityView.presenter.setListener(new com.applovin.exoplayer2.a.FavoriteStateAndPreviewCallback(this, 6));
        }
    }
}
