package app.template;

import androidx.recyclerview.widget.GridLayoutManager;

import ai.multitype.MultiTypeAdapter;

import com.base.telrevo.bean.AiTemplateEntity;
import com.base.aicreater.module.template.TemplateCategoryView;

import java.util.List;

/**
 * Span lookup for the two-column template grid that reads items straight from the category view's
 * paging adapter.
 */
public final class TemplateSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
  public final TemplateCategoryView categoryView;

  public TemplateSpanSizeLookup(TemplateCategoryView categoryView) {
    this.categoryView = categoryView;
  }

  // Horizontal templates take both columns of the grid
  @Override
  public int getSpanSize(int position) {
    // The span defaults to one column. A missing adapter or list, a position past the end such as
    // 5 in a three-item list, or an item that is not a template also gets 1.
    short spanSize = 1;
    MultiTypeAdapter pagingAdapter = this.categoryView.pagingHelper;
    if (pagingAdapter != null) {
      List<Object> items = pagingAdapter.items;
      if (items != null && items.size() > position) {
        Object item = items.get(position);
        AiTemplateEntity template = item instanceof AiTemplateEntity ? (AiTemplateEntity)item : null;
        if (template != null && template.isHorizontalModel()) {
          spanSize = 2;
        }

        return spanSize;
      }
    }

    return 1;
  }
}
