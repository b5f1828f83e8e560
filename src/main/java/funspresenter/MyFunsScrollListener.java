package funspresenter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.ui.fragment.funs.impl.MyFunsFragmentView;

/** Asks for the next page of fans when the list is scrolled to its last row (once at a time, until none is left). */
public final class MyFunsScrollListener extends RecyclerView.OnScrollListener {

    private final MyFunsFragmentView view;

    public MyFunsScrollListener(MyFunsFragmentView view) {
        this.view = view;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || view.isLoading || view.hasNoMoreData) {
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (manager != null && manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
            view.isLoading = true;
            view.presenter.loadMore();
        }
    }
}
