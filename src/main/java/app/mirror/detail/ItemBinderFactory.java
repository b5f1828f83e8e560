/*
 * Kotlin two-argument function that returns the same MirrorImageAdapter for every item and
 * position, which lets PagerSetupBlock register one delegate for all FusedImageBean items. The
 * second argument must be a Number and the first must be non-null, or the call throws before
 * returning.
 */
package app.mirror.detail;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ai.multitype.ItemViewDelegate;

public final class ItemBinderFactory extends Lambda implements Function2 {
    public final ItemViewDelegate delegate;

    public ItemBinderFactory(MirrorImageAdapter mirrorImageAdapter) {
        super(2);
        this.delegate = mirrorImageAdapter;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$null");
        return this.delegate;
    }
}
