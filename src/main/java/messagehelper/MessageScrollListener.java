package messagehelper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.ui.fragment.message.impl.MsgCollectWithFansFragmentView;

/** Asks for the next page when the last rows come into view, once at a time, until a page comes back empty. */
public final class MessageScrollListener extends RecyclerView.OnScrollListener {
    public final MsgCollectWithFansFragmentView view;

    public MessageScrollListener(MsgCollectWithFansFragmentView view) {
        this.view = view;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (dy <= 0 || manager == null || view.isLoadingMore || view.noMoreData) {
            return;
        }
        if (manager.findLastVisibleItemPosition() >= manager.getItemCount() - 3) {
            view.isLoadingMore = true;
            view.presenter.loadMore();
        }
    }
}
