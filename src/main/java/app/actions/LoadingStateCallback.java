/*
 * Callback that ends a load by clearing both busy flags, closing the pull-to-refresh indicator and
 * showing the empty state. Its argument is ignored.
 */
package app.actions;

import com.base.aicreater.module.airecord.ixdenex.IxdeNexRecordFragmentView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateCallback extends Lambda implements Function1 {
    public final IxdeNexRecordFragmentView view;

    public LoadingStateCallback(IxdeNexRecordFragmentView view) {
        super(1);
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        // Clearing isLoading and isRefreshing lets the scroll listener request another page.
        view.isRefreshing = false;
        view.isLoading = false;
        ((SmartRefreshLayout) view.getMBinding().refreshLayout).finishRefresh();
        view.showEmpty(true);
        return Unit.INSTANCE;
    }
}
