/*
 * Keeps the root, the list and the pull-to-refresh container of one template category page in
 * final fields. Nothing beyond storing and returning references happens here.
 */
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of fragment_template_category.xml: its root and the views the code reads, in the generated order.
 */
public final class FragmentTemplateCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    /**
     * Refresh container from the external SmartRefreshLayout library.
     */
    public final SmartRefreshLayout refreshLayout;

    public FragmentTemplateCategoryBinding(ConstraintLayout rootView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Returns rootView as ConstraintLayout, so no cast is needed.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
