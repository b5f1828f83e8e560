/*
 * Shows a two-column staggered grid of wallpapers. A presenter drives it by calling back into this
 * view to replace, append, remove or update items. onViewCreated wires the adapter, the refresh
 * layout and its listeners, then registers with ListenerManager and EventBus; unbind undoes both
 * registrations and dismisses any dialog still showing. Favourite changes from ListenerManager are
 * written into matching items in place, and a sticky UiUpdateEvent asks the presenter to load
 * again.
 */
package com.belbera.customizechanger.ui.fragment.mine.impl;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.belbera.customizechanger.bean.FavoriteChangeBean;
import com.belbera.customizechanger.bean.WallpaperBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mine.MinePortFolioAllWpListener;
import app.mine.MinePortFolioRefreshListener;
import app.mine.portfolio.WallpaperAdapter;
import app.common.ListenerManager;
import app.common.ToastUtil;
import app.ui.widget.ViewClickListener;
import ui.PresenterFragment;
import ui.contract.WallpaperDetailView;
import ui.contract.WallpaperGridView;
import refresh2.FooterStateView;
import refresh2.LottieRefreshHeader;
import dialogs.ConfirmDialog;
import dialogs.MessageDialog;
import dialogs.LoadingMessageDialog;
import dialogs.UploadTypeDialog;
import event.UiUpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import callback.IndexedListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MinePortFolioAllWpFragmentView extends PresenterFragment<WallpaperDetailView> implements WallpaperGridView, ListenerManager.ListChangeListener {

    @BindView(2131362744)
    public RecyclerView mRecyclerView;

    @BindView(2131362750)
    public SmartRefreshLayout mRefreshLayout;

    @BindView(2131362973)
    public AppCompatTextView mTextReload;

    @BindView(2131362353)
    public Group mGroupNetwork;

    public UploadTypeDialog moreDialog;
    public MessageDialog confirmDialog;
    public ConfirmDialog progressDialog;
    /**
     * Created lazily by showTip and reused; updateLikeState dismisses it, and unbind dismisses and
     * drops it.
     */
    public LoadingMessageDialog tipDialog;

    /**
     * Created only when null, so the adapter and its items survive repeated onViewCreated calls on
     * the same instance.
     */
    public WallpaperAdapter adapter = null;
    public boolean firstLoad = true;
    /**
     * Set from the presenter in onViewCreated and passed to every adapter.setItems call.
     */
    public boolean showEmptyTip = true;
    /**
     * Chooses which of two toasts updateLikeState shows when nothing was deleted.
     */
    public boolean favoriteMode = false;

    @Override
    public int getLayoutId() {
        return 2131558574;
    }

    @Override
    public void onViewCreated() {
        mGroupNetwork.setVisibility(View.GONE);
        if (adapter == null) {
            adapter = new WallpaperAdapter(getActivityOrNull());
        }
        adapter.listener = new MinePortFolioAllWpListener(this);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps items in the column they were first laid out in, instead of
        // letting the grid move them to close gaps.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        adapter.displayMode = "waterfall";
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setChangeDuration(0L);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setRefreshHeader(new LottieRefreshHeader(getActivityOrNull()));
        mRefreshLayout.setRefreshFooter(new FooterStateView(getActivityOrNull()));

        mRefreshLayout.setOnLoadMoreListener(new IndexedListener(this, 7));
        mRefreshLayout.setOnRefreshListener(new MinePortFolioRefreshListener(this));
        presenter.restoreState(fragment.getArguments());
        showEmptyTip = !presenter.isWallpaperSet();
        presenter.showDetailProgress();
        mTextReload.setOnClickListener(new ViewClickListener(this, 8));
        // Both registrations are undone only in unbind.
        ListenerManager.getInstance().addListener(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** Columns of the grid: two on a phone (the other version's tablet view sets it by the window). */
    public int spanCount = 2;

    /** The other version's name for the list's set-up (its tablet view reads the window first). */
    public void setupPortfolio() {
    }

    /** The window's column count changed (the other version's tablet view lays the grid out again then). */
    public void onSpanChanged(theme.ThemeManager themeManager) {
    }

    @Override
    public void unbind() {
        presenter.onLoadStart();
        ListenerManager.getInstance().removeListener(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            confirmDialog = null;
        }
        if (moreDialog != null && moreDialog.isShowing()) {
            moreDialog.dismiss();
            moreDialog = null;
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
            tipDialog = null;
        }
        super.unbind();
    }

    /**
     * Because the subscription is sticky, an event posted earlier is delivered during register. In
     * that case showDetailProgress runs twice within onViewCreated.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateUI(UiUpdateEvent event) {
        presenter.showDetailProgress();
    }

    @Override
    public void showLoadingMore() {
        firstLoad = false;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        firstLoad = false;
        // true hides the list and refresh layout, shows the network group with its reload text,
        // and empties the adapter; false restores the list and hides the group.
        if (refreshing) {
            mRefreshLayout.finishLoadMore();
            mGroupNetwork.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.GONE);
            adapter.setItems(new ArrayList<>(), showEmptyTip);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            mGroupNetwork.setVisibility(View.GONE);
        }
    }

    // Drops the given wallpapers from the adapter
    @Override
    public void showWallpapers(ArrayList<WallpaperBean> beans) {
        if (mRecyclerView == null || adapter == null || beans == null || beans.isEmpty()) {
            return;
        }
        // Scrolls to the top first. removeAll matches items by WallpaperBean equality, and the
        // removed items may sit at scattered positions, so the whole list is redrawn.
        mRecyclerView.scrollToPosition(0);
        if (beans.size() != 0) {
            adapter.items.removeAll(beans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appendWallpapers(List<WallpaperBean> beans) {
        // mRefreshLayout is null after unbind, so a late callback stops here.
        if (mRefreshLayout == null) {
            return;
        }
        firstLoad = false;
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (beans == null || beans.isEmpty()) {
            mRefreshLayout.setNoMoreData(true);
        } else {
            // size is the first new position. With 20 items and 10 new ones,
            // notifyItemRangeInserted(20, 10) animates only the added range.
            int size = adapter.items.size();
            adapter.randomizeTypes(beans);
            adapter.items.addAll(beans);
            adapter.notifyItemRangeInserted(size, beans.size());
        }
    }

    @Override
    public void showCollections(List<WallpaperBean> beans) {
        if (mRefreshLayout == null) {
            return;
        }
        // Replaces the whole list instead of appending. Unlike appendWallpapers, it leaves the
        // refresh header and the no-more-data state as they were.
        mRefreshLayout.finishLoadMore();
        firstLoad = false;
        adapter.setItems(beans, showEmptyTip);
    }

    @Override
    public void updateLikeState(WallpaperBean bean, boolean isDelete) {
        // Once the activity is gone or finishing, no dialog or toast is touched.
        if (getActivityOrNull() == null || getActivityOrNull().isFinishing() || getActivityOrNull().isDestroyed()) {
            return;
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (isDelete) {
            if (adapter != null) {
                // indexOf matches by WallpaperBean equality; -1 means the item is not in this
                // list, and nothing changes.
                int index = adapter.items.indexOf(bean);
                if (index >= 0 && index <= adapter.items.size() - 1) {
                    adapter.items.remove(index);
                    adapter.notifyItemRemoved(index);
                    // Rows below the removed one shift up and are rebound. With 5 items and index
                    // 1 removed, this is notifyItemRangeChanged(1, 3).
                    adapter.notifyItemRangeChanged(index, adapter.items.size() - index);
                }
            }
        } else {
            if (favoriteMode) {
                ToastUtil.showToast(2131886523);
            } else {
                ToastUtil.showToast(2131886521);
            }
        }
    }


    /**
     * Static helper that takes the fragment explicitly, with Refreshing as the string resource id
     * of the message. It does nothing without an activity and reuses one dialog.
     */
    public static void showTip(MinePortFolioAllWpFragmentView minePortFolioAllWpFragmentView, int Refreshing) {
        if (minePortFolioAllWpFragmentView.getActivityOrNull() != null) {
            if (minePortFolioAllWpFragmentView.tipDialog == null) {
                minePortFolioAllWpFragmentView.tipDialog = new LoadingMessageDialog(minePortFolioAllWpFragmentView.getActivityOrNull());
            }
            minePortFolioAllWpFragmentView.tipDialog.setMessage(minePortFolioAllWpFragmentView.getActivityOrNull().getString(Refreshing));
            minePortFolioAllWpFragmentView.tipDialog.show();
        }
    }

    @Override
    public void onListCleared() {
    }

    @Override
    public void onListChanged(ArrayList changeBeans) {
        // For each adapter item, finds the first change with the same id, copies its favourite
        // flag and count into the item, and redraws only that row. The break means an item takes
        // at most one change per call, and the cost is items times changes.
        if (adapter != null) {
            ArrayList<WallpaperBean> beans = adapter.items;
            if (beans != null) {
                for (int i = 0; i < beans.size(); i++) {
                    for (int j = 0; j < changeBeans.size(); j++) {
                        // Every element must be a FavoriteChangeBean, or this cast throws
                        // ClassCastException.
                        FavoriteChangeBean changeBean = (FavoriteChangeBean) changeBeans.get(j);
                        if (changeBean.getId() == beans.get(i).getId()) {
                            beans.get(i).setCollection(changeBean.isFavorite());
                            beans.get(i).setCollect(changeBean.getCollectCount());
                            // The add-portfolio entry is itself items[0], so an item's index is
                            // its adapter position.
                            int index = i;
                            if (index >= 0 && index <= adapter.getItemCount() - 1) {
                                adapter.notifyItemChanged(index);
                            }
                            break;
                        }
                    }
                }
            }
        }

    }



}
