/*
 * Scroll listener that asks the author presenter for the next page when a downward scroll brings
 * the list near its end, using the view's loading and noMoreData flags to avoid duplicate or
 * pointless requests.
 */
package app.author3;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbera.customizechanger.ui.fragment.author.impl.AuthorFragmentView;

public final class AuthorScrollListener extends RecyclerView.OnScrollListener {
    public final AuthorFragmentView view;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The list must use a LinearLayoutManager or a subclass; the cast depends on it.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Near the end means within the last four positions: with 20 items, a last visible
        // position of 16 or more.
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 4) {
            if (dy > 0 && !this.view.loading && !this.view.noMoreData) {
                // Set before calling loadMore so further scroll events during this load do not
                // start another request.
                this.view.loading = true;
                this.view.presenter.loadMore();
            }

        }
    }

    public AuthorScrollListener(AuthorFragmentView view) {
        this.view = view;
    }
}
