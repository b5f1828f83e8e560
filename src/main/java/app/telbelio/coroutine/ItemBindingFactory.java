package app.telbelio.coroutine;

import adapter.ItemDelegate;

import adapter.MultiFaceManageAdapter;

import functions.BinaryFunction;

import app.reflect2.LambdaBase;

import app.reflect2.Preconditions;

/**
 * Ignores both arguments, so every AiCyteLin item gets the same delegate whatever its
 * position.
 */
public final class ItemBindingFactory extends LambdaBase implements BinaryFunction {
    public final ItemDelegate binding;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Preconditions.checkParameterNotNull(obj, "$this$null");
        return this.binding;
    }

    public ItemBindingFactory(MultiFaceManageAdapter multiFaceManageAdapter) {
        super(2);
        this.binding = multiFaceManageAdapter;
    }
}
