/*
 * Records when RecyclerView items are on screen while the hosting page is shown, keeping start and
 * end exposure times per impression id. Subclasses turn a view holder into ReportData. Items are
 * stored in exposedData when they attach or are found in the visible range. On detach the stored
 * record gets an end time and visibilityTask is posted through MainHandler. The child-attach
 * listener is added in onShow, or at construction if the page is already visible, and removed in
 * onHide. onHide also cancels pendingTask.
 */
package app.exposure;

import ads.BackgroundExecutor;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.dispatch.ActionRunnable;
import app.lifecycle.PageVisibilityObserver;
import app.lifecycle.PageLifeCycleOwner;
import app.lifecycle.Visibility;
import kotlin.jvm.internal.Intrinsics;
import app.utils.LogUtil;

import com.base.telrevo.bean.ReportData;
import com.base.aicreater.reporter.exposure.pagestate.PageLifeCycleHolder;

import records.ExposureRecord;

import runnables.WorkDispatcher;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class RecyclerExposureHelper<L extends RecyclerView.Adapter<?>, T> implements PageVisibilityObserver, RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Guards against adding the attach listener twice; onHide resets it so the next onShow adds it
     * again.
     */
    public boolean listenerAdded = false;

    /**
     * Keyed by impression id. Putting an id that is already present replaces its ExposureRecord
     * but keeps the key's original insertion position.
     */
    public final LinkedHashMap exposedData = new LinkedHashMap<>();

    /**
     * Posted on the main handler 800 ms after an item detaches; repeated detaches re-post it
     * rather than queueing copies.
     */
    public final ActionRunnable visibilityTask = new ActionRunnable(this, 8);

    public abstract void onReport(ReportData entity);

    /**
     * Return null to skip a holder. It is called again for the same holder on detach, so it must
     * give the same impression id for the stored record to be found.
     */
    public abstract ReportData createReportData(RecyclerView.ViewHolder holder, int bindingAdapterPosition);

    public final RecyclerView recyclerView;

    /**
     * Cancelled through BackgroundExecutor whenever the page hides.
     */
    public final WorkDispatcher pendingTask = new WorkDispatcher(this, 7);

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        if (recyclerView == null) {
            return;
        }
        // Null when the view is not an item view of this RecyclerView, so there is nothing to
        // record.
        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(view);
        if (holder == null) {
            return;
        }
        int bindingAdapterPosition = -1;
        // If reading the position throws, it stays -1 and the check below drops the holder.
        try {
            bindingAdapterPosition = holder.getBindingAdapterPosition() + 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition() + 0;
        // -1 (NO_POSITION) appears while an adapter update is pending, and a holder with no
        // binding adapter cannot be mapped to data, so both are skipped.
        if (bindingAdapterPosition >= 0 && absoluteAdapterPosition >= 0 && holder.getBindingAdapter() != null) {
            ReportData<T> entity = createReportData(holder, bindingAdapterPosition);
            if (entity == null) {
                return;
            }
            putEntity2(entity, absoluteAdapterPosition, bindingAdapterPosition);
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(view);
        if (holder == null) {
            return;
        }
        int bindingAdapterPosition = holder.getBindingAdapterPosition() + 0;
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition() + 0;
        if (bindingAdapterPosition >= 0 && absoluteAdapterPosition >= 0 && holder.getBindingAdapter() != null) {
            ReportData<T> entity = createReportData(holder, bindingAdapterPosition);
            if (entity == null) {
                return;
            }
            int logLevel = LogUtil.DEFAULT_LEVEL;
            LogUtil.logDebug("msg", "onChildViewDetachedFromWindow() bindingAdapterPosition = " + bindingAdapterPosition + " ,entity = " + entity );
            String idForImpr = entity.getIdForImpr();
            // Items never stored, such as those with an empty impression id, have no record and
            // get no end time.
            ExposureRecord entityForImpr = (ExposureRecord) exposedData.get(idForImpr);
            if (entityForImpr != null) {
                // set endExposureTime
                ReportData<T> entity1 = (ReportData<T>) (entityForImpr.data);
                entity1.setEndExposureTime(System.currentTimeMillis());
                // Removing the pending post before posting again means several detaches within 800
                // ms run visibilityTask once. For example, detaches at 0, 300 and 600 ms give one
                // run near 1400 ms.
                if (MainHandler.handler != null) {
                    MainHandler.handler.removeCallbacks(visibilityTask);
                }
                MainHandler.postDelayed(visibilityTask);
            }
        }
    }

    /**
     * Registers with the fragment's page lifecycle holder only when the fragment is a
     * PageLifeCycleOwner; otherwise no listener is attached until onShow is called from elsewhere.
     */
    public RecyclerExposureHelper(RecyclerView rv, Fragment fragment) {
        recyclerView = rv;
        if (fragment instanceof PageLifeCycleOwner pageLifeCycleOwner) {
            PageLifeCycleHolder crtPageLifeCycleHolder = pageLifeCycleOwner.getPageLifeCycleHolder();
            // 当前页面 生命周期未注册监听
            if (!((List) crtPageLifeCycleHolder.listeners.getValue()).contains(this)) {
                // 注册滚动页面 曝光
                ((List) crtPageLifeCycleHolder.listeners.getValue()).add(this);
            }
            // An already-visible page starts tracking now instead of waiting for onShow.
            if (crtPageLifeCycleHolder.lifeCycleState == Visibility.VISIBLE) {
                if (!this.listenerAdded) {
                    this.listenerAdded = true;
                    recyclerView.addOnChildAttachStateChangeListener((RecyclerView.OnChildAttachStateChangeListener)this);
                }
                reportVisibleItems(recyclerView);
            }
        }
    }

    @Override
    public final void onShow() {
        if (recyclerView != null && !this.listenerAdded) {
            this.listenerAdded = true;
            recyclerView.addOnChildAttachStateChangeListener((RecyclerView.OnChildAttachStateChangeListener) this);
        }
        // Items already on screen give no attach callback, so the visible range is scanned
        // directly.
        reportVisibleItems(recyclerView);
    }

    @Override
    public final void onHide() {
        if (recyclerView != null) {
            this.listenerAdded = false;
            recyclerView.removeOnChildAttachStateChangeListener((RecyclerView.OnChildAttachStateChangeListener) this);
        }
        BackgroundExecutor.cancel(pendingTask);
    }

    @Override
    public final void onVisibilityChanged(Visibility visibility) {
    }

    /**
     * The start time is set even when the id is empty, but such an entity is not stored and so can
     * never get an end time. A second put for the same id resets the stored start.
     */
    public final void putEntity2(ReportData<T> entity, int absoluteAdapterPosition, int bindingAdapterPosition) {
        String idForImpr = entity.getIdForImpr();
        entity.setStartExposureTime(System.currentTimeMillis());
        boolean empty = TextUtils.isEmpty(idForImpr);
        if (empty) {
            return;
        }
        exposedData.put(idForImpr, new ExposureRecord<>(entity, absoluteAdapterPosition, bindingAdapterPosition));
        int logLevel = LogUtil.DEFAULT_LEVEL;
        LogUtil.logDebug("msg", "putEntity() bindingAdapterPosition = " + bindingAdapterPosition + " , entity = " + entity);
    }

    public final void reportVisibleItems(RecyclerView rv) {
        if (rv == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int first = -1;
        int last = -1;
        // Each branch yields the adapter positions of the first and last visible items, or leaves
        // -1.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            first = linearLayoutManager.findFirstVisibleItemPosition();
            last = linearLayoutManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            first = gridLayoutManager.findFirstVisibleItemPosition();
            last = gridLayoutManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one first and one last position per span. The smallest
            // valid first and the largest last are taken. For spans with first [4, -1, 2] and last
            // [9, 7, 10], the range is 2 to 10.
            StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int spanCount = staggeredLayoutManager.getSpanCount();
            int[] firstPositions = new int[spanCount];
            int[] lastPositions = new int[spanCount];
            staggeredLayoutManager.findFirstVisibleItemPositions(firstPositions);
            staggeredLayoutManager.findLastVisibleItemPositions(lastPositions);
            for (int k = 0; k < spanCount; k++) {
                if (firstPositions[k] != -1 && (first == -1 || firstPositions[k] < first)) {
                    first = firstPositions[k];
                }
                if (lastPositions[k] > last) {
                    last = lastPositions[k];
                }
            }
        }

        // -1 remains when nothing is laid out or the layout manager is of another kind.
        if (first == -1 || last == -1) {
            return;
        }

        // The range is inclusive. findViewHolderForAdapterPosition can return null for a position
        // with no laid-out holder, and such positions are skipped.
        for (int i = first; i <= last; ++i) {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                int bindingAdapterPosition = holder.getBindingAdapterPosition() + 0;
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition() + 0;
                if (bindingAdapterPosition < 0 || absoluteAdapterPosition < 0 || holder.getBindingAdapter() == null) {
                    continue;
                }
                // do report
                ReportData<T> entity = createReportData(holder, bindingAdapterPosition);
                if (entity == null) {
                    continue;
                }
                putEntity2(entity, absoluteAdapterPosition, bindingAdapterPosition);
            }
        }
    }
}
