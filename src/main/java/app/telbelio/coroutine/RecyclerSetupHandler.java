package app.telbelio.coroutine;

import adapter.ItemDelegate;
import adapter.ItemTypeAdapter;
import ai.multitype.ModelTypeProvider;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.telrevo.bean.AiCyteLin;
import com.base.aicreater.module.facerecordmanager.multirecord.MultiFaceManageView;

import adapter.MultiFaceManageAdapter;

import functions.BinaryFunction;

import java.lang.reflect.Modifier;

import lang.Unit;

import app.reflect2.LambdaBase;

import app.reflect2.Preconditions;

/**
 * Configures the face grid with four columns and 8dp item spacing. AiCyteLin items are bound
 * through MultiFaceManageAdapter.
 */
public final class RecyclerSetupHandler extends LambdaBase implements BinaryFunction {
    public final MultiFaceManageView view;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemTypeAdapter multiAdapter = (ItemTypeAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        Preconditions.checkParameterNotNull(multiAdapter, "$this$setup");
        Preconditions.checkParameterNotNull(recyclerView, "it");
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.addItemDecoration(new FaceItemSpacingDecoration());
        MultiFaceManageAdapter multiFaceManageAdapter = new MultiFaceManageAdapter();
        // The listener is set here, so removals made from the grid go to TelbeLioRemoveHandler.
        multiFaceManageAdapter.listener = new TelbeLioRemoveHandler(this.view);
        // Interface model types are registered apart from concrete classes
        if (Modifier.isInterface(AiCyteLin.class.getModifiers())) {
            multiAdapter.addType(AiCyteLin.class, new ModelTypeProvider((ItemDelegate) multiFaceManageAdapter));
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
