/*
 * Wraps one MultiFaceManageAdapter as a two-argument delegate chooser. RecyclerSetupHandler stores
 * it in delegatesByClass when AiCyteLin is a concrete class.
 */
package app.telbelio.coroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ai.multitype.ItemViewDelegate;

import adapter.MultiFaceManageAdapter;

/**
 * Ignores both arguments, so every AiCyteLin item gets the same delegate whatever its
 * position.
 */
public final class ItemBindingFactory extends Lambda implements Function2 {
    public final ItemViewDelegate binding;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The cast on the line above throws unless the position is a Number, and this check throws
        // on a null item.
        Intrinsics.checkParameterIsNotNull(obj, "$this$null");
        return this.binding;
    }

    public ItemBindingFactory(MultiFaceManageAdapter multiFaceManageAdapter) {
        super(2);
        this.binding = multiFaceManageAdapter;
    }
}
