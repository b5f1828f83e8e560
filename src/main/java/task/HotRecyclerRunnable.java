package task;

import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.ui.activity.search.impl.SearchActivityView;

/** Once the hot words are laid out, the list starts from its first row and its slow scroll begins. */
public final class HotRecyclerRunnable implements Runnable {

    private final SearchActivityView view;
    private final RecyclerView recyclerView;

    public HotRecyclerRunnable(SearchActivityView view, RecyclerView recyclerView) {
        this.view = view;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        recyclerView.scrollToPosition(0);
        if (view.getAutoScroller() != null) {
            view.getAutoScroller().start();
        }
    }
}
