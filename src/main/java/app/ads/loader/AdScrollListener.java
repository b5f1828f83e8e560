/*
 * Tracks a RecyclerView's scroll state for a NativeAdManager and, each time scrolling settles,
 * works out the visible adapter range. It then posts work for those of the manager's pending ad
 * indices that fall inside that range. The state is written to the manager on every change, idle
 * or not, so NativeAdManager.loadAt can defer loads while the list moves. Posting goes through the
 * manager's recyclerView, which must be set before scrolling stops.
 */
package app.ads.loader;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.applovin.exoplayer2.d.CategoryShowAndAdLoadRunnable;

public final class AdScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Manager whose scrollState, pendingIndices and recyclerView this listener reads or writes.
     */
    public final NativeAdManager owner;

    public AdScrollListener(NativeAdManager nativeAdManager) {
        this.owner = nativeAdManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int lastVisible;
        int firstVisible;
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Stored before the idle check so the manager also sees dragging and settling states,
        // which make loadAt call loadWhenIdle instead of loading.
        this.owner.scrollState = newState;
        int initialIndex = NativeAdManager.INITIAL_INDEX;
        int currentState = this.owner.scrollState;
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        // GridLayoutManager is a subclass of LinearLayoutManager, so it is tested first; both
        // branches query the same two methods.
        if (layoutManager instanceof GridLayoutManager) {
            lastVisible = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            firstVisible = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            firstVisible = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // For staggered grids, the smallest entry of the first-position array and the largest
            // entry of the last-position array bound the range. For example, {4,5} and {9,10} give
            // 4..10.
            int spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
            int[] firstPositions = new int[spanCount];
            int[] lastPositions = new int[spanCount];
            ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(firstPositions);
            ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
            firstVisible = firstPositions[0];
            lastVisible = lastPositions[spanCount - 1];
            for (int i = 0; i < spanCount; i++) {
                firstVisible = Math.min(firstVisible, firstPositions[i]);
                lastVisible = Math.max(lastVisible, lastPositions[i]);
            }
        } else {
            // Any other layout manager yields the range 0..0, so only a pending index 0 can be
            // handled.
            firstVisible = 0;
            lastVisible = 0;
        }
        this.owner.pendingIndices.toString();
        boolean shown = false;
        // Pending indices are visited in list order. With pending [3, 5, 12] and visible 2..8, 3
        // and 5 are posted and 12 ends the method. With [12, 3], 12 is skipped because nothing was
        // handled yet, and 3 is posted.
        for (Integer index : this.owner.pendingIndices) {
            // stop at the first pending index past the visible block once one has been handled
            if (shown && (index.intValue() < firstVisible || index.intValue() > lastVisible)) {
                return;
            }
            if (index.intValue() <= lastVisible && index.intValue() >= firstVisible) {
                // Posting queues the work on the view's message queue, so it runs after this
                // callback returns rather than inside scroll dispatch.
                this.owner.recyclerView.post(new CategoryShowAndAdLoadRunnable(this, 7, index));
                shown = true;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
