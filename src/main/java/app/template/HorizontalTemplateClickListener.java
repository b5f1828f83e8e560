/*
 * Click callback for horizontal-model templates that passes the clicked template to
 * TemplateCategoryView.openTemplate and drops the position.
 */
package app.template;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.base.telrevo.bean.AiTemplateEntity;
import com.base.aicreater.module.template.TemplateCategoryView;

public final class HorizontalTemplateClickListener extends Lambda implements Function2 {
  public final TemplateCategoryView categoryView;

  public HorizontalTemplateClickListener(TemplateCategoryView categoryView) {
    super(2);
    this.categoryView = categoryView;
  }

  /**
   * The template is checked before opening, so a null template throws here and never reaches
   * openTemplate.
   */
  public final void invoke(AiTemplateEntity template, int position) {
    Intrinsics.checkNotNullParameter(template, "template");
    TemplateCategoryView.openTemplate(this.categoryView, template);
  }

  /**
   * Bridges the untyped Function2 call: the position must be a Number and is unboxed with intValue
   * before the typed overload runs.
   */
  @Override
  public Object invoke(Object template, Object position) {
    this.invoke((AiTemplateEntity) template, ((Number) position).intValue());
    return Unit.INSTANCE;
  }
}
