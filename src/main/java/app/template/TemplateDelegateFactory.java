/*
 * Chooses the item view delegate for each template. Horizontal-model templates get an
 * AiTemplateMoreDelegate with a HorizontalTemplateClickListener, and all others get an
 * AiTemplateDelegate with a GridTemplateClickListener. Both listeners hold the same category view,
 * so a click opens the template there.
 */
package app.template;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ai.multitype.ItemViewDelegate;

import app.template.ui.AiTemplateDelegate;
import app.template.ui.AiTemplateMoreDelegate;

import com.base.telrevo.bean.AiTemplateEntity;
import com.base.aicreater.module.template.TemplateCategoryView;

public final class TemplateDelegateFactory extends Lambda implements Function2 {
  public final TemplateCategoryView categoryView;

  public TemplateDelegateFactory(TemplateCategoryView categoryView) {
    super(2);
    this.categoryView = categoryView;
  }

  public final ItemViewDelegate invoke(AiTemplateEntity template, int position) {
    Intrinsics.checkNotNullParameter(template, "$this$addHolder");

    ItemViewDelegate delegate;
    // Each call builds a new delegate and a new listener, and the position argument plays no part
    // in the choice.
    if (!template.isHorizontalModel()) {
      AiTemplateDelegate bannerDelegate = new AiTemplateDelegate();
      delegate = bannerDelegate;
      bannerDelegate.clickListener = new GridTemplateClickListener(this.categoryView);
    } else {
      AiTemplateMoreDelegate moreDelegate = new AiTemplateMoreDelegate();
      delegate = moreDelegate;
      moreDelegate.clickListener = new HorizontalTemplateClickListener(this.categoryView);
    }

    return delegate;
  }

  /**
   * Untyped entry used by the adapter registration: it casts both arguments and returns the chosen
   * delegate as is.
   */
  @Override
  public Object invoke(Object template, Object position) {
    return this.invoke((AiTemplateEntity) template, ((Number) position).intValue());
  }
}
