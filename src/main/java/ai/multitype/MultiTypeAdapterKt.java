/*
 * Creates an adapter, lets block register item types and configure the list, then attaches the
 * adapter and returns it.
 */
package ai.multitype;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiTypeAdapterKt {
    public static final MultiTypeAdapter setup(RecyclerView recyclerView, Function2<? super MultiTypeAdapter, ? super RecyclerView, Unit> block) {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        block.invoke(multiTypeAdapter, recyclerView);
        // The block runs before setAdapter, so registrations and the item list are in place when
        // the RecyclerView first asks for data.
        recyclerView.setAdapter(multiTypeAdapter);
        return multiTypeAdapter;
    }
}
