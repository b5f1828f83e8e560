/*
 * Hands each pull-up on the work analysis list to the view's presenter, which asks for the next
 * page; the refresh layout passed in is not used here.
 */
package listener;

import com.belbera.customizechanger.ui.activity.records.impl.WorkAnalysisView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** Pulling up the work analysis list asks for its next page. */
public final class WorkAnalysisLoadMoreListener implements OnLoadMoreListener {
    public final WorkAnalysisView view;

    public WorkAnalysisLoadMoreListener(WorkAnalysisView view) {
        this.view = view;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        view.presenter.loadMore();
    }
}
