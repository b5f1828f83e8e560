package app.ixdenex;

import com.base.aicreater.module.ixdenex.IxdeNexFragmentView;

import ro.l_2;

public final class DismissAfterSelectListener extends so.k_2 implements l_2 {
    public final IxdeNexFragmentView view;

    @Override
    public final Object invoke(Object obj) {
        // The Boolean is ignored; the helper is always dismissed and the net error shown.
        Boolean flag = (Boolean) obj;
        view.getScrollHelper().dismiss();
        view.setNetErrorVisible(true);
        return go.n_2.a;
    }

    public DismissAfterSelectListener(IxdeNexFragmentView view) {
        super(1);
        this.view = view;
    }
}
