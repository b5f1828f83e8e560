/*
 * Type provider that returns the same delegate for every model and position. RecyclerSetup
 * registers it through addType when the model type is an interface.
 */
package ai.multitype;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModelTypeProvider extends Lambda implements Function2 {
    public final ItemViewDelegate<Object> delegate;

    public ModelTypeProvider(ItemViewDelegate<Object> itemViewDelegate) {
        super(2);
        this.delegate = itemViewDelegate;
    }

    @Override
    public final Object invoke(Object model, Object index) {
        ((Number) index).intValue();
        // The position is unboxed but does not affect the result; a non-Number index throws
        // ClassCastException.
        Intrinsics.checkNotNullParameter(model, "$this$addInterfaceType");
        return this.delegate;
    }
}
