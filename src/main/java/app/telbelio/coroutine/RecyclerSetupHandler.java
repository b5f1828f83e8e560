package app.telbelio.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ai.multitype.ItemViewDelegate;
import ai.multitype.MultiTypeAdapter;
import ai.multitype.ModelTypeProvider;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.telrevo.bean.AiCyteLin;
import com.base.aicreater.module.facerecordmanager.multirecord.MultiFaceManageView;

import adapter.MultiFaceManageAdapter;

import java.lang.reflect.Modifier;

/**
 * Configures the face grid with four columns and 8dp item spacing. AiCyteLin items are bound
 * through MultiFaceManageAdapter.
 */
public final class RecyclerSetupHandler extends Lambda implements Function2 {
    public final MultiFaceManageView view;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MultiTypeAdapter multiAdapter = (MultiTypeAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Intrinsics.checkParameterIsNotNull(multiAdapter, "$this$setup");
        Intrinsics.checkParameterIsNotNull(recyclerView, "it");
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.addItemDecoration(new FaceItemSpacingDecoration());
        MultiFaceManageAdapter multiFaceManageAdapter = new MultiFaceManageAdapter();
        // The listener is set here, so removals made from the grid go to TelbeLioRemoveHandler.
        multiFaceManageAdapter.listener = new TelbeLioRemoveHandler(this.view);
        // Interface model types are registered apart from concrete classes
        if (Modifier.isInterface(AiCyteLin.class.getModifiers())) {
            multiAdapter.addType(AiCyteLin.class, new ModelTypeProvider((ItemViewDelegate) multiFaceManageAdapter));
        } else {
            // A concrete class maps to a factory that returns one shared delegate for every item.
            multiAdapter.delegatesByClass.put(AiCyteLin.class, new ItemBindingFactory(multiFaceManageAdapter));
        }
        return Unit.INSTANCE;
    }

    public RecyclerSetupHandler(MultiFaceManageView multiManager) {
        super(2);
        this.view = multiManager;
    }
}
