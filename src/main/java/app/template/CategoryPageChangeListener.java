/*
 * Page-change callback for the category pager. On each selection it looks up the selected category
 * in the view's adapter and hands it, together with the shared reporter, to a DispatchRunnable on
 * the background executor.
 */
package app.template;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2;

import ads.AdUtils;
import ads.BackgroundExecutor;

import app.dispatch.DispatchRunnable;

import app.telrevo.report.AiTemplateCmsReporter;
import app.template.ui.CategoryPagerAdapter;

import com.base.telrevo.bean.AiCategory;
import com.base.aicreater.module.template.TemplateView;

public final class CategoryPageChangeListener extends ViewPager2.OnPageChangeCallback {

  public final TemplateView templateView;

  public CategoryPageChangeListener(TemplateView templateView) {
    super();
    this.templateView = templateView;
  }

  @Override
  public void onPageSelected(int position) {
    super.onPageSelected(position);

    // Get the adapter
    CategoryPagerAdapter adapter = templateView.getCategoryData();

    // Proceed if adapter is not null
    if (adapter != null) {
        // Initialize cachedListener if it's null
        if (AdUtils.cachedListener == null) {
          AdUtils.cachedListener = new AiTemplateCmsReporter();
        }

        // Ensure cachedListener is not null
        AiTemplateCmsReporter cachedListener = AdUtils.cachedListener;
        Intrinsics.checkNotNull(cachedListener);
        // The page position is used directly as an index into the adapter's category list, so the
        // pager and that list must hold the same items in the same order.
        AiCategory aiCategory = adapter.categories.get(position);
        Intrinsics.checkNotNullParameter(aiCategory, "aiCategory");
        // The reporting work goes to BackgroundExecutor instead of running inline in the page
        // callback.
        BackgroundExecutor.execute(new DispatchRunnable(cachedListener, 6, aiCategory));

    }
  }
}
