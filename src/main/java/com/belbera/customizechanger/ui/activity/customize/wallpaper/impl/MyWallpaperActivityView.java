/*
 * Shows the saved wallpaper images as a three-column grid and lets the user add, multi-select and
 * delete them. initView fills the pictures list from the presenter's history and hands it to a
 * WallpaperAdapter, whose selection callbacks restyle the delete button and the check-all control.
 * Every click bound by the view-binding class lands in click, which switches on the view id.
 * Adding goes from addPic to a permission request through the presenter, and then to showPicker
 * through the hosting activity's permission callbacks; picked paths are appended and saved.
 * Deletions and additions both save the list to one of two preference lists, chosen by
 * presenter.isLoggedIn().
 */
package com.belbera.customizechanger.ui.activity.customize.wallpaper.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DeviceUtils;
import app.common.ToastUtil;
import app.decoration2.GridDividerDecoration;
import app.gallery.ImagePathItem;
import app.gallery.WallpaperAdapter;
import app.mediapicker2.MediaPickerLauncher;
import app.ui.result.ResultView;

import butterknife.BindView;
import butterknife.OnClick;

import com.media.picker.bean.MediaInfo;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.manage.MWSharedPrefs;
import com.belbera.customizechanger.manage.WallpaperPaths;
import com.belbera.customizechanger.ui.fragment.picker.OnlinePickerFragment;
import com.belbera.customizechanger.ui.fragment.picker.PickerGridFragment;

import ui.PresenterActivity;
import ui.PresenterView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyWallpaperActivityView extends PresenterActivity<ResultView> implements PresenterView {

    @BindView(R.id.picRv)
    public RecyclerView picRv;
    /**
     * Backing list of ImagePathItem entries for the grid. Its size drives the header count and the
     * picker limit, and the picker result appends to it.
     */
    public ArrayList pictures = new ArrayList();
    public WallpaperAdapter adapter;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.left_item)
    public TextView leftItem;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    @BindView(R.id.iv_empty)
    public ImageView ivEmpty;
    @BindView(R.id.tv_add_pic)
    public TextView tvAddpic;
    @BindView(R.id.bottom)
    public ViewGroup vpBottom;
    @BindView(R.id.iv_check_all)
    public ImageView ivCheckAll;
    @BindView(R.id.tv_bottom_title)
    public TextView tvBottomTitle;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    /**
     * Mirrors the check-all control and becomes true once every item has been selected. click
     * resets it to false when leaving selection mode or deleting.
     */
    public boolean allChecked = false;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_wallpaper;
    }

    /**
     * Each call adds the status bar height to the existing top padding, which pushes the three
     * header views below the status bar; a second call would add it again.
     */
    @Override
    public final void initView() {
        TextView textView = this.title;
        textView.setPadding(textView.getPaddingLeft(), this.title.getPaddingTop() + DeviceUtils.getStatusBarHeight(this.activity), this.title.getPaddingRight(), this.title.getPaddingBottom());
        TextView textView2 = this.leftItem;
        textView2.setPadding(textView2.getPaddingLeft(), this.leftItem.getPaddingTop() + DeviceUtils.getStatusBarHeight(this.activity), this.leftItem.getPaddingRight(), this.leftItem.getPaddingBottom());
        ImageView imageView = this.back;
        imageView.setPadding(imageView.getPaddingLeft(), this.back.getPaddingTop() + DeviceUtils.getStatusBarHeight(this.activity), this.back.getPaddingRight(), this.back.getPaddingBottom());
        // Each history entry is cast to a path string and wrapped as an ImagePathItem, so a
        // non-String entry would fail the cast.
        for (Object path : this.presenter.getHistory()) {
            pictures.add(new ImagePathItem((String) path));
        }
        // The chosen string is a format with one count argument; with 5 history paths, the count
        // substituted is 5. Which text is used depends on isLoggedIn().
        this.title.setText(String.format(this.presenter.isLoggedIn() ? this.activity.getString(R.string.has_wallpaper) : this.activity.getString(R.string.has_wallpaper_no_vip), new Object[]{Integer.valueOf(this.pictures.size())}));
        this.picRv.setLayoutManager(new GridLayoutManager(this.activity, 3));
        // Grid spacing is 2dp converted to pixels through the builder's context, drawn in white
        // between cells in vertical orientation.
        GridDividerDecoration.GridDividerBuilder builder = new GridDividerDecoration.GridDividerBuilder(this.activity);
        builder.orientation = RecyclerView.VERTICAL;
        builder.spacing = DeviceUtils.dpToPx(builder.context, 2);
        builder.setDividerColor(R.color.white);
        this.picRv.addItemDecoration(new GridDividerDecoration(builder));
        WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(this.activity, this.pictures);
        wallpaperAdapter.listener = new SelectionHandler() {

            @Override
            public final void updateCount() {
                // Uses the filled, white-text delete style when at least one item is selected, and
                // the accent-outlined style when the selection is empty.
                boolean hasSelection = adapter.selectedItems.size() > 0;
                if (hasSelection) {
                    tvDelete.setBackgroundResource(R.drawable.bg_next_step_option);
                    tvDelete.setTextColor(activity.getResources().getColor(R.color.white));
                    return;
                }
                tvDelete.setTextColor(activity.getResources().getColor(R.color.app_accent));
                tvDelete.setBackgroundResource(R.drawable.bg_edit_del);
            }

            @Override
            public final void showSelectMode() {
                // Only the case where every item is selected is handled here. With 4 items and 4
                // selected, the control switches to its checked state and the deselect-all label;
                // fewer selections change nothing.
                if (adapter.selectedItems.size() == adapter.items.size()) {
                    allChecked = true;
                    ivCheckAll.setImageResource(R.drawable.sticker_checked);
                    tvBottomTitle.setText(R.string.sticker_deselect_all);
                }
            }
        };
        this.adapter = wallpaperAdapter;
        this.picRv.setAdapter(this.adapter);
        // The empty-state views are hidden and the grid shown only when there is at least one
        // picture; otherwise the layout's initial visibility is left as is.
        if (!this.pictures.isEmpty()) {
            this.tvEmpty.setVisibility(View.GONE);
            this.ivEmpty.setVisibility(View.GONE);
            this.tvAddpic.setVisibility(View.GONE);
            this.picRv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    public void click(View view) {
        Context context;
        int i;
        // Ids with no matching case fall to default and do nothing.
        switch (view.getId()) {
            case R.id.back:
                // The result is set before finish so that the caller receives RESULT_OK.
                this.activity.setResult(Activity.RESULT_OK);
                this.activity.finish();
                return;
            case R.id.iv_check_all:
                // Toggles on allChecked: this branch selects everything, and the code after it
                // clears everything.
                if (!this.allChecked) {
                    this.allChecked = true;
                    this.ivCheckAll.setImageDrawable(this.activity.getDrawable(R.drawable.sticker_checked));
                    this.tvBottomTitle.setText(R.string.sticker_deselect_all);
                    this.tvDelete.setBackgroundResource(R.drawable.bg_next_step_option);
                    this.tvDelete.setTextColor(this.activity.getResources().getColor(R.color.white));
                    // The list is cleared before refilling so that items already selected are not
                    // added a second time; after the loop, selectedItems holds each item once.
                    this.adapter.selectedItems.clear();
                    for (ImagePathItem item : this.adapter.items) {
                        item.selected = true;
                        this.adapter.selectedItems.add(item);
                    }
                    this.adapter.notifyDataSetChanged();
                    return;
                }
                this.allChecked = false;
                this.ivCheckAll.setImageDrawable(this.activity.getDrawable(R.drawable.sticker_check));
                this.tvBottomTitle.setText(R.string.sticker_select_all);
                this.tvDelete.setTextColor(this.activity.getResources().getColor(R.color.app_accent));
                this.tvDelete.setBackgroundResource(R.drawable.bg_edit_del);
                // Both the selection list and each item's selected flag are reset, since the
                // selection is recorded in both places.
                this.adapter.selectedItems.clear();
                for (ImagePathItem item : this.adapter.items) {
                    item.selected = false;
                }
                this.adapter.notifyDataSetChanged();
                return;
            case R.id.left_item:
                // In selection mode, this tap exits it and restores the bottom bar and labels;
                // outside it, the same tap starts adding pictures.
                if (this.adapter.selectionMode) {
                    this.ivCheckAll.setImageDrawable(this.activity.getDrawable(R.drawable.sticker_check));
                    this.tvBottomTitle.setText(R.string.sticker_select_all);
                    this.leftItem.setText(R.string.manage);
                    this.tvDelete.setTextColor(this.activity.getResources().getColor(R.color.app_accent));
                    this.vpBottom.setVisibility(View.GONE);
                    this.allChecked = false;
                    this.tvDelete.setBackgroundResource(R.drawable.bg_edit_del);
                    WallpaperAdapter adapter2 = this.adapter;
                    adapter2.selectionMode = false;
                    adapter2.selectedItems = new ArrayList();
                    this.adapter.notifyDataSetChanged();
                    return;
                }
                addPic();
                return;
            case R.id.tv_add_pic:
                addPic();
                return;
            case R.id.tv_delete:
                // When isVip() is true and the selection covers every item, only a toast appears
                // and nothing is removed; with 3 items and 3 selected, the grid stays as it was.
                if (this.presenter.isVip() && this.adapter.selectedItems.size() == this.adapter.items.size()) {
                    ToastUtil.show(R.string.delete_all_img_toast);
                    return;
                }
                // Deleting also leaves selection mode, resetting the bottom bar, the labels and
                // allChecked the same way the left item does.
                this.vpBottom.setVisibility(View.GONE);
                this.leftItem.setText(R.string.manage);
                this.allChecked = false;
                this.ivCheckAll.setImageDrawable(this.activity.getDrawable(R.drawable.sticker_check));
                this.tvBottomTitle.setText(R.string.sticker_select_all);
                this.tvDelete.setTextColor(this.activity.getResources().getColor(R.color.app_accent));
                this.tvDelete.setBackgroundResource(R.drawable.bg_edit_del);
                WallpaperAdapter adapter3 = this.adapter;
                adapter3.selectionMode = false;
                List<ImagePathItem> list = adapter3.items;
                // removeAll drops from the adapter's list each item equal to a selected one; with
                // 5 items and 2 selected, 3 remain and are saved.
                list.removeAll(adapter3.selectedItems);
                this.adapter.selectedItems.clear();
                // Saving follows the same isLoggedIn() choice as showPicker, so for a given state
                // both paths write to the same preference list.
                if (this.presenter.isLoggedIn()) {
                    MWSharedPrefs.getInstance(this.activity).saveWallpaperPaths(list);
                } else {
                    MWSharedPrefs.getInstance(this.activity).saveLockScreenPaths(list);
                }
                // An emptied list switches back to the empty-state views with the add-picture
                // prompt.
                if (list.isEmpty()) {
                    this.tvEmpty.setVisibility(View.VISIBLE);
                    this.ivEmpty.setVisibility(View.VISIBLE);
                    this.tvAddpic.setVisibility(View.VISIBLE);
                    this.picRv.setVisibility(View.GONE);
                }
                this.adapter.items = list;
                this.adapter.notifyDataSetChanged();
                TextView textView = this.title;
                if (this.presenter.isLoggedIn()) {
                    context = this.activity;
                    i = R.string.has_wallpaper;
                } else {
                    context = this.activity;
                    i = R.string.has_wallpaper_no_vip;
                }
                textView.setText(String.format(context.getString(i), new Object[]{Integer.valueOf(this.pictures.size())}));
                return;
            default:
                return;
        }
    }

    /**
     * Requests the permission set that matches the platform: API 33 and above asks for the
     * media-images set, older versions for the storage set. 16384 is the request code the activity
     * checks before calling showPicker.
     */
    public final void addPic() {
        //proceed to get permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.presenter.trackEvent(this.activity.getString(R.string.apply_my_desktop_dialog_title), 16384, WallpaperPaths.MEDIA_IMAGES_PERMISSIONS);
        } else {
            this.presenter.trackEvent(this.activity.getString(R.string.apply_my_desktop_dialog_title), 16384, WallpaperPaths.STORAGE_PERMISSIONS);
        }
    }

    public final void showPicker() {
        MediaPickerLauncher.Builder n = new MediaPickerLauncher.Builder();
        n.context = this.activity;
        OnlinePickerFragment onlinePickerFragment = new OnlinePickerFragment();
        onlinePickerFragment.setArguments(new Bundle());
        n.loader = onlinePickerFragment;
        PickerGridFragment pickerGridFragment = new PickerGridFragment();
        pickerGridFragment.setArguments(new Bundle());
        n.theme = pickerGridFragment;
        // The picker is capped so that the total stays at 30; with 12 stored pictures, the user
        // can pick at most 18.
        n.maxCount = 30 - this.pictures.size();
        n.resultCallback = new MediaPickerLauncher.ResultCallback() {
            @Override
            public final void onResult(ArrayList arrayList) {
                if (arrayList.isEmpty()) {
                    MyWallpaperActivityView.this.tvEmpty.setVisibility(View.VISIBLE);
                    MyWallpaperActivityView.this.ivEmpty.setVisibility(View.VISIBLE);
                    MyWallpaperActivityView.this.tvAddpic.setVisibility(View.VISIBLE);
                    MyWallpaperActivityView.this.picRv.setVisibility(View.GONE);
                } else {
                    MyWallpaperActivityView.this.tvEmpty.setVisibility(View.GONE);
                    MyWallpaperActivityView.this.ivEmpty.setVisibility(View.GONE);
                    MyWallpaperActivityView.this.tvAddpic.setVisibility(View.GONE);
                    MyWallpaperActivityView.this.picRv.setVisibility(View.VISIBLE);
                }
                // Each returned MediaInfo path becomes an ImagePathItem and is appended after the
                // existing pictures, so earlier entries keep their positions.
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    arrayList2.add(new ImagePathItem(((MediaInfo) it.next()).path));
                }
                MyWallpaperActivityView.this.pictures.addAll(arrayList2);
                // The whole list is saved, old and new entries alike, not just the additions.
                if (MyWallpaperActivityView.this.presenter.isLoggedIn()) {
                    MWSharedPrefs.getInstance(MyWallpaperActivityView.this.activity).saveWallpaperPaths(MyWallpaperActivityView.this.pictures);
                } else {
                    MWSharedPrefs.getInstance(MyWallpaperActivityView.this.activity).saveLockScreenPaths(MyWallpaperActivityView.this.pictures);
                }
                TextView textView = MyWallpaperActivityView.this.title;
                String string = MyWallpaperActivityView.this.presenter.isLoggedIn() ? MyWallpaperActivityView.this.activity.getString(R.string.has_wallpaper) : MyWallpaperActivityView.this.activity.getString(R.string.has_wallpaper_no_vip);
                int size = MyWallpaperActivityView.this.pictures.size();
                Object[] objArr = {Integer.valueOf(size)};
                textView.setText(String.format(string, objArr));
                // The adapter is pointed at pictures before the refresh so that the grid shows the
                // appended items.
                MyWallpaperActivityView.this.adapter.items = MyWallpaperActivityView.this.pictures;
                MyWallpaperActivityView.this.adapter.notifyDataSetChanged();
            }
        };

        new MediaPickerLauncher(n).launch();
    }

    /**
     * The adapter's selection listener (the gallery's click handlers cast to it): updateCount
     * after any change of the selection, showSelectMode after an item is selected.
     */
    public abstract class SelectionHandler implements WallpaperAdapter.SelectionListener {
        public final MyWallpaperActivityView activityView = MyWallpaperActivityView.this;

        public abstract void updateCount();

        public abstract void showSelectMode();

        /**
         * The adapter-facing callbacks are final and delegate to the two abstract hooks, so
         * implementations supply only updateCount and showSelectMode.
         */
        @Override
        public final void onSelectionChanged() {
            updateCount();
        }

        @Override
        public final void onItemSelected() {
            showSelectMode();
        }
    }
}
