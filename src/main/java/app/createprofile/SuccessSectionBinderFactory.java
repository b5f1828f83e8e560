/*
 * Two-argument function that returns the CfpSuccessItemDelegate it was built with, whatever
 * arguments it receives.
 */
package app.createprofile;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuccessSectionBinderFactory extends Lambda implements Function2 {
    public final ai.multitype.ItemViewDelegate binder;

    public SuccessSectionBinderFactory(CfpSuccessItemDelegate cfpSuccessItemDelegate) {
        super(2);
        this.binder = cfpSuccessItemDelegate;
    }

    /**
     * The second argument must be a Number and the first non-null, or the call throws before
     * returning the binder.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$null");
        return this.binder;
    }
}
