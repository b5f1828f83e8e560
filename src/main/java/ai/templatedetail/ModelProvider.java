/*
 * Type provider for a concrete model class. It returns the same template delegate for every model
 * and position, and the adapter stores it under the exact class.
 */
package ai.templatedetail;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import template.TemplateItemDelegate;

import ai.multitype.ItemViewDelegate;

public final class ModelProvider extends Lambda implements Function2 {
    public final ItemViewDelegate itemDelegate;

    public ModelProvider(TemplateItemDelegate itemDelegate) {
        super(2);
        this.itemDelegate = itemDelegate;
    }

    @Override
    public final Object invoke(Object model, Object index) {
        ((Number) index).intValue();
        // Only the model is null-checked; the position is unboxed but has no effect on the
        // returned delegate.
        Intrinsics.checkNotNullParameter(model, "$this$null");
        return this.itemDelegate;
    }
}
