/*
 * Callback that receives one page of records and updates the record view. It clears the busy flags
 * and ends the refresh animation, then either shows the empty state or appends the page to the
 * adapter and advances the page counter.
 */
package app.actions;

import androidx.recyclerview.widget.RecyclerView;

import app.cartoon.list.IxdeNexAdapter;

import com.base.aicreater.module.airecord.ixdenex.IxdeNexRecordFragmentView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordsPageLoadedHandler extends Lambda implements Function1 {
    public final IxdeNexRecordFragmentView view;

    public RecordsPageLoadedHandler(IxdeNexRecordFragmentView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        IxdeNexRecordFragmentView ixdeNexRecordFragmentView = this.view;
        ixdeNexRecordFragmentView.isRefreshing = false;
        ixdeNexRecordFragmentView.isLoading = false;
        ((SmartRefreshLayout) ixdeNexRecordFragmentView.getMBinding().refreshLayout).finishRefresh();
        // The empty state is shown only when the first page comes back empty. Any later page, even
        // an empty one, takes the append path: page 3 with zero items hides the empty view, moves
        // page to 4 and inserts nothing.
        if (list.size() != 0 || this.view.page != 1) {
            this.view.showEmpty(false);
            IxdeNexRecordFragmentView fragmentView = this.view;
            fragmentView.page++;
            IxdeNexAdapter recyclerAdapter = fragmentView.mAdapter;
            if (recyclerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            // The old size is where the insert starts. With 10 existing items and a page of 10,
            // positions 10 to 19 are reported as inserted.
            int size = recyclerAdapter.getDataList().size();
            recyclerAdapter.getDataList().addAll(list);
            recyclerAdapter.notifyItemRangeInserted(size, list.size());
            RecyclerView.Adapter recyclerAdapter2 = this.view.mAdapter;
            if (recyclerAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            recyclerAdapter2.notifyDataSetChanged();
        } else {
            this.view.showEmpty(true);
        }
        return Unit.INSTANCE;
    }
}
