/*
 * Callback that marks the view as refreshing and tells the refresh layout there is no more data.
 * Its argument is ignored.
 */
package app.actions;

import com.base.aicreater.module.airecord.ixdenex.IxdeNexRecordFragmentView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshEnabledCallback extends Lambda implements Function1 {
    public final IxdeNexRecordFragmentView view;

    public RefreshEnabledCallback(IxdeNexRecordFragmentView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // While isRefreshing is true, the scroll listener loads no further pages. The page-loaded
        // and loading-state callbacks set it back to false.
        view.isRefreshing = true;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view.getMBinding().refreshLayout;
        smartRefreshLayout.setNoMoreData(true);
        return Unit.INSTANCE;
    }
}
