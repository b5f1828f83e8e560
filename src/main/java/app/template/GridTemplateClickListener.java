/*
 * Two-argument callback that opens the clicked template through its category view and accepts the
 * position without using it.
 */
package app.template;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.base.telrevo.bean.AiTemplateEntity;
import com.base.aicreater.module.template.TemplateCategoryView;

public final class GridTemplateClickListener extends Lambda implements Function2 {
  public final TemplateCategoryView categoryView;

  public GridTemplateClickListener(TemplateCategoryView categoryView) {
    super(2);
    this.categoryView = categoryView;
  }

  public final void invoke(AiTemplateEntity template, int position) {
    Intrinsics.checkNotNullParameter(template, "template");
    TemplateCategoryView.openTemplate(this.categoryView, template);
  }

  /**
   * Untyped entry point that casts the first argument to a template and the second to a Number,
   * for example a boxed Integer index, then returns Unit; any other argument type throws
   * ClassCastException.
   */
  @Override
  public Object invoke(Object template, Object position) {
    this.invoke((AiTemplateEntity) template, ((Number) position).intValue());
    return Unit.INSTANCE;
  }
}
