/*
 * Endless-scroll listener for the category grid. After each scroll it checks how close the last
 * visible item is to the end of the list, and when the view is near the end and not loading, it
 * sets the view's loading flag and asks its presenter for more items.
 */
package app.template;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.aicreater.module.template.TemplateCategoryView;

public final class TemplateScrollListener extends RecyclerView.OnScrollListener {
  public final TemplateCategoryView categoryView;

  public TemplateScrollListener(TemplateCategoryView categoryView) {
    super();
    this.categoryView = categoryView;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    super.onScrolled(recyclerView, dx, dy);
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    GridLayoutManager gridManager;
    int lastVisible;
    int threshold;
    // Without a grid layout manager both values stay 0, so the threshold becomes -4. Position 0
    // then passes the test, and only dy and the two flags decide.
    if (layoutManager instanceof GridLayoutManager) {
      gridManager = (GridLayoutManager)layoutManager;
      lastVisible = gridManager.findLastVisibleItemPosition();
      threshold = gridManager.getItemCount();
    } else {
      lastVisible = 0;
      threshold = 0;
    }

    // With 20 items the threshold is 16, so a last visible position from 16 to 19 qualifies.
    threshold -= 4;
    // Load the next page once one of the last four items shows while scrolling down
    if (lastVisible >= threshold && dy > 0 && !this.categoryView.isLoading && !this.categoryView.isFirstLoad) {
      // isLoading is set before loadMore, so later scroll events skip the call until other code
      // clears the flag.
      this.categoryView.isLoading = true;
      this.categoryView.presenter.loadMore();
    }

  }
}
