package ai.multitype;

import androidx.recyclerview.widget.RecyclerView;

import core.VoidResult;

import function.TwoArgFunction;

public final class MultiTypeAdapterKt {
    /**
     * Runs the configuration block before attaching the adapter, so types are registered before
     * the RecyclerView first asks for view types.
     */
    public static final MultiTypeAdapter setup(RecyclerView recyclerView, TwoArgFunction<? super MultiTypeAdapter, ? super RecyclerView, VoidResult> block) {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        block.invoke(multiTypeAdapter, recyclerView);
        recyclerView.setAdapter(multiTypeAdapter);
        return multiTypeAdapter;
    }
}
