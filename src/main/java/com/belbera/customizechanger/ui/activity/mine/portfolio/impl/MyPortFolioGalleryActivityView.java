/*
 * Shows a vertical, full-screen pager of wallpapers taken from the shared EventBusHolder list,
 * starting at the presenter's current position. initView sets up a back arrow and one edit menu
 * action, sizes the pager and attaches the adapter once. It also connects pull-down refresh and
 * pull-up load listeners on the SmartRefreshLayout. removeItem adds the removed wallpaper to the
 * holder's removedWallpapers list, takes it out of the adapter and finishes the activity when none
 * are left. clearItems only dismisses the loading dialog when one exists.
 */
package com.belbera.customizechanger.ui.activity.mine.portfolio.impl;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.common.DeviceUtils;
import app.core.EventBusHolder;

import butterknife.BindView;

import com.applovin.exoplayer2.a.CameraPermissionAndLoadMoreCallback;
import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.belbera.customizechanger.widget.MWToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dialogs.ConfirmDialog;
import dialogs.LoadingMessageDialog;

import mine.contract.ItemRemovalView;
import mine.contract.WallpaperListView;

import refresh2.MessageView;
import refresh2.SecondaryMessageView;

import java.util.ArrayList;

import ui.PresenterActivity;

import wallpaper2.WallpaperAdapter;

public class MyPortFolioGalleryActivityView extends PresenterActivity<WallpaperListView>
        implements ItemRemovalView {

    @BindView(R.id.v_refresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pager)
    public ViewPager2 mViewPager;
    @BindView(R.id.toolbar)
    public MWToolbar mToolbar;

    public ConfirmDialog confirmDialog;
    public LoadingMessageDialog loadingDialog;

    public WallpaperAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.mw_activity_page_gallery;
    }

    @Override
    public final void unbind() {
        // Closes an open confirm dialog before the base unbind runs.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        super.unbind();
    }

    @Override
    public final void initView() {
        mToolbar.setBackButtonVisible(true);
        mToolbar.setBackButtonIcon(R.drawable.ic_r_down_arrow);

        ArrayList<MWToolbar.MenuItem> menuItems = new ArrayList<>();
        androidx.activity.FaceGuideAnchorAndDownloadStopRunnable runnable = new androidx.activity.FaceGuideAnchorAndDownloadStopRunnable(this, 13);
        menuItems.add(new MWToolbar.MenuItem(-1, R.drawable.ic_edit_portfolio_list_mine,
                R.string.mw_btn_edit, runnable, false));

        mToolbar.setMenu(menuItems);
        // setMenu runs first, then the menu button's icon is replaced with the dots drawable.
        mToolbar.menuButton.setImageResource(R.drawable.ic_more_dots);

        // The pager is made as tall as the screen, so each vertical page fills the whole screen
        // height.
        ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DeviceUtils.getScreenHeight(activity);
        mViewPager.setLayoutParams(params);

        // The adapter is built only once, from the holder's list. A later initView reuses it and
        // the list it already holds.
        if (adapter == null) {
            EventBusHolder eventBusHolder = EventBusHolder.getInstance();
            adapter = new WallpaperAdapter(eventBusHolder.getWallpapers());
        }
        mViewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Keeps three pages on each side of the current one built, so nearby wallpapers are ready
        // before the user swipes to them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(adapter);

        int current = presenter.getCurrentPosition();
        // Passing false jumps straight to the start position with no scroll animation.
        mViewPager.setCurrentItem(current, false);

        mRefreshLayout.setEnableLoadMore(true);
        // No automatic load at the end of the pager: a page loads when pulled.
        mRefreshLayout.setEnableAutoLoadMore(false);
        // Both pull directions are on: the header shows the release-to-refresh text and the footer
        // the pull-up text.
        mRefreshLayout.setEnableRefresh(true);
        SecondaryMessageView secondaryMessageView = new SecondaryMessageView(activity);
        secondaryMessageView.setMsg(activity.getString(R.string.released_to_refresh));
        MessageView messageView = new MessageView(activity);
        messageView.setMsg(activity.getString(R.string.pull_up_to_refresh));
        mRefreshLayout.setRefreshHeader(secondaryMessageView);
        mRefreshLayout.setRefreshFooter(messageView);
        mRefreshLayout.setOnRefreshListener(new x8.GalleryRefreshListener(this, 5));
        mRefreshLayout.setOnLoadMoreListener(new CameraPermissionAndLoadMoreCallback(this, 5));
    }

    @Override
    public final void removeItem(int position) {
        EventBusHolder holder = EventBusHolder.getInstance();
        // position must be a valid index in adapter.wallpapers, or get throws before anything
        // changes.
        WallpaperBean bean = adapter.wallpapers.get(position);
        // Remember the removed wallpaper in the shared list
        if (holder.removedWallpapers == null)
            holder.removedWallpapers = new ArrayList<>();
        holder.removedWallpapers.add(bean);

        adapter.wallpapers.remove(position);
        // When the last wallpaper is removed the screen closes instead of showing an empty pager.
        if(adapter.wallpapers.isEmpty()) {
            activity.finish();
        } else {
            adapter.notifyItemRemoved(position);
            // Later items shift down by one. For example, removing index 2 of 6 leaves 5 items,
            // and 5 - 2 = 3 items from index 2 are rebound.
            adapter.notifyItemRangeChanged(position,(adapter.getItemCount() - position));
        }
    }

    @Override
    public final void clearItems() {
        // Returns if no loading dialog was ever assigned, and otherwise dismisses it.
        if (loadingDialog == null)
            return;
        loadingDialog.dismiss();
    }
}
