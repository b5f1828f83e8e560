/*
 * A FrameLayout that inflates a RecyclerView and shows the follow page's wallpapers in a vertical
 * staggered grid. setup, or bindViewAndPresenter directly, stores the view and presenter,
 * configures the shared adapter, sizes the grid to the activity's span count and starts impression
 * tracking. Item clicks reach handleItemClick through FollowWpClickListener. handleItemClick
 * tracks the click, opens the detail screen and reports the click to the presenter, so binding
 * must happen before any click. While attached to a window the layout listens on the default
 * EventBus and refreshes or re-checks exposure for two event types.
 */
package com.belbera.customizechanger.ui.fragment.follow.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SpanCountAndProfileEventHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import event.BusEvent;
import event.SwitchChangeEvent;

import com.belbera.customizechanger.R;
import com.belbera.customizechanger.bean.WallpaperBean;

import followadapter.FollowWpAdapter;

import followcontract.FollowPresenter;
import followcontract.FollowView;

import followlistener.FollowWpClickListener;
import followlistener.FollowWpScrollListener;

import impression.ImpressionTracker;

import util.ActivityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wallpapertrack.WallpaperTracker;

/**
 * 关注_wallpaper
 */
public class FollowWpListLayout extends FrameLayout {

    public static final int DEFAULT_POSITION = 0;

    public RecyclerView recyclerView = null;

    public RecyclerView.LayoutManager layoutManager;

    /**
     * Starts at 2 only as a placeholder; bindViewAndPresenter replaces it with the activity's
     * value before the grid is built.
     */
    public int spanCount = 2;

    /**
     * One slot per grid column; reallocated in bindViewAndPresenter so its length always follows
     * the current spanCount.
     */
    public int[] spanIndexes = new int[spanCount];

    public boolean isFragmentVisible = false;

    /**
     * Created on the first bind and reused by later binds, so existing items survive a rebind
     * while its settings are overwritten.
     */
    public FollowWpAdapter wallpaperAdapter = null;

    public FollowPresenter presenter = null;
    public FollowView view = null;

    /**
     * Rebuilt on every bind from the recycler view, the bound view's impression container and the
     * presenter's tracking source.
     */
    public ImpressionTracker impressionTracker = null;

    /** The view and presenter that setup joined (both null before it ran). */
    public FollowView attachedView;
    public FollowPresenter attachedPresenter;

    /** The wallpaper to scroll back to once the list is filled again (FollowWpListTask clears it). */
    public WallpaperBean pendingTarget;

    /** The column positions, sized to the span count when the tablet view changes it. */
    public int[] spanPositions = new int[spanCount];

    public FollowWpListLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // attachToRoot is true, so the inflated children belong to this FrameLayout and the
        // findViewById on the next line can reach the rv view immediately.
        LayoutInflater.from(getContext()).inflate(R.layout.fragment_wallpaper_list, this, true);
        recyclerView = findViewById(R.id.rv);
    }

    /**
     * Handles a click on a wallpaper item of the given layout.
     */
    public static void handleItemClick(FollowWpListLayout layout, WallpaperBean data, int position) {
        // The click is tracked before navigation starts, so it is recorded even if opening the
        // detail screen fails.
        WallpaperTracker.getInstance().trackClick(data);
        layout.getTabId();
        String tabName = layout.getTabName();

        //打开详情
        ActivityUtils.openWallpaperDetail(data, layout.presenter.getTrackingSource(), true);
        //缓存数据类型
        String type = data.getType();
        ActivityUtils.saveWallpaperType(type);

        //列表点击 埋点
        layout.getPresenter().onWallpaperClicked(data, position, tabName);
    }

    /**
     * Static access to the private getter, for helpers that receive only the layout.
     */
    public static FollowPresenter presenterOf(FollowWpListLayout layout) {
        return layout.getPresenter();
    }

    private FollowPresenter getPresenter() {
        return this.presenter;
    }

    private FollowView getView() {
        return this.view;
    }

    public void setFragmentVisible(boolean isVisible) {
        // Only reaches an existing adapter; a call made before the first bind is dropped rather
        // than remembered.
        if (wallpaperAdapter != null) {
            wallpaperAdapter.isFragmentVisible = isVisible;
        }
    }

    public void bindViewAndPresenter(FollowView view, FollowPresenter presenter) {
        this.setView(view);
        this.setPresenter(presenter);

        if (this.wallpaperAdapter == null) {
            this.wallpaperAdapter = new FollowWpAdapter(this.getContext());
        }
        // These adapter settings are reapplied on every bind, so a rebind with another view or
        // presenter retargets the same adapter.
        wallpaperAdapter.canShowFooter = false;
        wallpaperAdapter.followView = this.view;
        wallpaperAdapter.isFollowMode = true;
        wallpaperAdapter.presenter = getPresenter();
        wallpaperAdapter.sourceName = "wallpaper";
        // The two listeners differ only in the integer argument, 0 for the click listener and 1
        // for the long-click listener.
        wallpaperAdapter.onItemClickListener = new FollowWpClickListener(this, 0);
        wallpaperAdapter.onItemLongClickListener = new FollowWpClickListener(this, 1);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setChangeDuration(0);
        recyclerView.setAdapter(wallpaperAdapter);

        // getContext() must be an Activity or this cast throws. The same count then goes to the
        // adapter, spanIndexes and the layout manager, so all three agree. For example, a result
        // of 3 gives spanIndexes a length of 3 and a three-column grid.
        spanCount = SpanCountAndProfileEventHelper.wallpaperSpanCount((Activity) getContext());
        wallpaperAdapter.setSpanCount(spanCount);
        spanIndexes = new int[spanCount];
        layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        ((StaggeredGridLayoutManager) layoutManager).setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new FollowWpScrollListener(this));
        // getView() must be non-null here, which holds after setView above unless null was passed
        // in.
        impressionTracker = new ImpressionTracker(recyclerView, getView().getImpressionContainer(), presenter.getTrackingSource());
    }

    /** Joins the list to the follow page's view and presenter once (the page checks attachedView/attachedPresenter). */
    public void setup(FollowView view, FollowPresenter presenter) {
        // The view and presenter are recorded before binding, so a failure inside the bind still
        // leaves them visible to callers.
        attachedView = view;
        attachedPresenter = presenter;
        bindViewAndPresenter(view, presenter);
    }

    public int getSpanCount() {
        return this.spanCount;
    }

    /**
     * Fixed identifier of this tab; handleItemClick reports the matching name from getTabName.
     */
    public long getTabId() {
        return -2L;
    }

    public String getTabName() {
        return "follow";
    }

    public FollowWpAdapter getWallpaperAdapter() {
        return wallpaperAdapter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus throws if an object registers twice, so re-attaching checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivery keeps the adapter notification on the UI thread whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyRemoveModifyUserInfo(BusEvent data) {
        // Only events of type 26 refresh the list; all other BusEvent types are ignored.
        if (data.type == 26) {
            if (wallpaperAdapter != null) {
                wallpaperAdapter.notifyDataChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifySwitchChange(SwitchChangeEvent data) {
        // Type 16 re-runs the adapter's exposure callback when both the adapter and its callback
        // exist.
        if (data.type == 16) {
            if (wallpaperAdapter != null) {
                FollowWpAdapter.ExposureCallback exposureCallback = wallpaperAdapter.exposureCallback;
                if (exposureCallback != null) {
                    exposureCallback.onExposure();
                }
            }
        }
    }


    public void setPresenter(FollowPresenter presenter) {
        this.presenter = presenter;
    }

    public void setView(FollowView view) {
        this.view = view;
    }


}
