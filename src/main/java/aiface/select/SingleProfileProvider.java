package aiface.select;

import ai.multitype.ItemViewDelegate;

import ro.p_2;

import app.reflect2.j_2;
import app.reflect2.k_2;

public final class SingleProfileProvider extends k_2 implements p_2 {
    public final ItemViewDelegate adapterHolder;

    public SingleProfileProvider(FaceAdapter adapter) {
        super(2);
        this.adapterHolder = adapter;
    }

    /**
     * Returns the same face delegate for every item. position is only unboxed and never used.
     */
    @Override
    public final Object k(Object item, Object position) {
        ((Number) position).intValue();
        j_2.f(item, "$this$null");
        return adapterHolder;
    }
}
