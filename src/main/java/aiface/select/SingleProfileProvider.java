/*
 * Returns the same FaceAdapter delegate for every item and position, so the multi-type adapter
 * renders all registered items with one delegate. The position is unboxed but does not affect the
 * result.
 */
package aiface.select;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ai.multitype.ItemViewDelegate;

public final class SingleProfileProvider extends Lambda implements Function2 {
    public final ItemViewDelegate adapterHolder;

    public SingleProfileProvider(FaceAdapter adapter) {
        super(2);
        this.adapterHolder = adapter;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$null");
        return adapterHolder;
    }
}
