package app.mirror.detail;

import functions.BinaryFunction;

import multitype.ItemTypeDelegate;

import app.reflect2.LambdaBase;
import runtime.NullChecks;

/**
 * Returns the same MirrorImageAdapter for every item. The int position argument is read but does
 * not affect the result.
 */
public final class ItemBinderFactory extends LambdaBase implements BinaryFunction {
    public final ItemTypeDelegate delegate;

    public ItemBinderFactory(MirrorImageAdapter mirrorImageAdapter) {
        super(2);
        this.delegate = mirrorImageAdapter;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        NullChecks.checkParameter(obj, "$this$null");
        return this.delegate;
    }
}
