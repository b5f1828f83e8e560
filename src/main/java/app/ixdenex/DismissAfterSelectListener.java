/*
 * Performs the same two steps as DismissAfterConfirmListener for any Boolean it gets: the scroll
 * helper is dismissed, then the network error area is shown.
 */
package app.ixdenex;

import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;

import kotlin.jvm.functions.Function1;

public final class DismissAfterSelectListener extends kotlin.jvm.internal.Lambda implements Function1 {
    public final IxdeNexFragmentView view;

    @Override
    public final Object invoke(Object obj) {
        Boolean flag = (Boolean) obj;
        view.getScrollHelper().dismiss();
        view.setNetErrorVisible(true);
        return kotlin.Unit.INSTANCE;
    }

    public DismissAfterSelectListener(IxdeNexFragmentView view) {
        super(1);
        this.view = view;
    }
}
