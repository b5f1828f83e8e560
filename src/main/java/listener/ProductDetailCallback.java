package listener;

import androidx.annotation.NonNull;

import com.belbera.customizechanger.ui.activity.product.impl.ProductDetailActivityView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** The product page's pull: KIND 0 a pull down loads the product again; 1 a pull up has nothing more to load. */
public final class ProductDetailCallback implements OnRefreshListener, OnLoadMoreListener {
    public final ProductDetailActivityView view;
    public final int kind;

    public ProductDetailCallback(ProductDetailActivityView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        view.getPresenter().loadProductDetail();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
