/*
 * Sets up the style list once: a horizontal layout, CartoonTemplateDelegate for AiCartoonTask
 * items, and an empty list until templates arrive. It is called with the adapter first and the
 * RecyclerView second; other types make the casts throw.
 */
package cartoon;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.aicreater.module.cartoon.CartoonCreateView;
import com.base.telrevo.bean.AiCartoonTask;

import ai.multitype.ItemViewDelegate;
import ai.multitype.ModelTypeProvider;
import ai.multitype.MultiTypeAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Sets up the cartoon result screen's list of styles: one horizontal row of AiCartoonTask items.
 */
public final class TemplateListSetup extends Lambda implements Function2 {
    public final CartoonCreateView view;

    public TemplateListSetup(CartoonCreateView view) {
        super(2);
        this.view = view;
    }

    @Override
    public final Object invoke(Object multiTypeAdapter, Object recyclerView) {
        MultiTypeAdapter adapter = (MultiTypeAdapter) multiTypeAdapter;
        RecyclerView list = (RecyclerView) recyclerView;
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.HORIZONTAL, false));
        // Registered under AiCartoonTask's class, so rows of that class are drawn by this
        // delegate.
        adapter.delegatesByClass.put(AiCartoonTask.class, new ModelTypeProvider((ItemViewDelegate) new CartoonTemplateDelegate(view)));
        adapter.items = new ArrayList<>();
        // A Kotlin function of two arguments must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
