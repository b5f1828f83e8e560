/*
 * Prepares the face-record grid. It sets a two-column GridLayoutManager and 8dp spacing per item,
 * and creates a SingleTelbeLioAdapter whose item-click listener opens the manage dialog for the
 * tapped record. It then registers that adapter for AiCyteLin items in the multi-type adapter,
 * either through a provider or directly by class.
 */
package app.ralvitix;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ai.multitype.ModelTypeProvider;
import ai.multitype.MultiTypeAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.telrevo.bean.AiCyteLin;
import com.base.aicreater.module.facerecordmanager.singlerecord.SingleFaceManageView;

import adapter.SingleTelbeLioAdapter;
import java.lang.reflect.Modifier;

public final class SetupRecyclerViewAction extends Lambda implements Function2 {
   public SetupRecyclerViewAction(SingleFaceManageView view) {
      super(2);
      this.view = view;
   }

   @Override
   public final Object invoke(Object receiver, Object target) {
      MultiTypeAdapter adapter = (MultiTypeAdapter) receiver;
      RecyclerView recyclerView = (RecyclerView) target;
      Intrinsics.checkNotNullParameter(adapter, "$this$setup");
      Intrinsics.checkNotNullParameter(recyclerView, "it");
      // With two spans, each item takes half the row width.
      recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
      recyclerView.addItemDecoration(new SpacingItemDecoration());
      SingleTelbeLioAdapter recordAdapter = new SingleTelbeLioAdapter();
      // Tapping an item therefore stores it as the view's cyteLin before the manage dialog opens.
      recordAdapter.listener = new ShowManageDialogAction(this.view);
      Class profileClass = AiCyteLin.class;
      // Interface types go through a provider, concrete classes are keyed directly.
      if (Modifier.isInterface(profileClass.getModifiers())) {
         ModelTypeProvider provider = new ModelTypeProvider(recordAdapter);
         adapter.addType(profileClass, provider);
      } else {
         // Every AiCyteLin item resolves to this same recordAdapter.
         adapter.delegatesByClass.put(profileClass, new ProfileItemProvider(recordAdapter));
      }
      return Unit.INSTANCE;
   }

   public final SingleFaceManageView view;
}
