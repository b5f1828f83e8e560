/*
 * Two-argument function that returns the AddImageAdapter it was built with, stored as the
 * AddImageBean binder lookup.
 */
package app.createprofile;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.widget.AddImageAdapter;

public final class AddImageBinderFactory extends Lambda implements Function2 {
    public final ai.multitype.ItemViewDelegate binder;

    public AddImageBinderFactory(AddImageAdapter addImageAdapter) {
        super(2);
        this.binder = addImageAdapter;
    }

    /**
     * Both arguments are only checked: the second must be a Number and the first non-null. Neither
     * affects the returned binder.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$null");
        return this.binder;
    }
}
