/*
 * Setup callback for the category's MultiTypeAdapter. It gives the RecyclerView a two-column
 * vertical grid whose span sizes come from TemplateSpanSizeLookup, registers
 * TemplateDelegateFactory to choose a view delegate for each AiTemplateEntity, and starts the
 * adapter with an empty item list.
 */
package app.template;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.multitype.MultiTypeAdapter;

import kotlin.jvm.internal.TypeIntrinsics;

import com.base.telrevo.bean.AiTemplateEntity;
import com.base.aicreater.module.template.TemplateCategoryView;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Map;

public final class TemplateAdapterSetup extends Lambda implements Function2 {
  public final TemplateCategoryView categoryView;

  public TemplateAdapterSetup(TemplateCategoryView categoryView) {
    super(2);
    this.categoryView = categoryView;
  }

  public final void invoke(MultiTypeAdapter adapter, RecyclerView view) {
    Intrinsics.checkNotNullParameter(adapter, "$this$setup");
    Intrinsics.checkNotNullParameter(view, "recyclerView");
    android.content.Context context = view.getContext();
    // With two spans per row, ordinary templates sit side by side, and horizontal-model templates,
    // which the lookup gives span 2, fill a whole row.
    RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 2);
    ((GridLayoutManager)layoutManager).setOrientation(RecyclerView.VERTICAL);

    GridLayoutManager gridManager = (GridLayoutManager)layoutManager;
    gridManager.setSpanSizeLookup(new TemplateSpanSizeLookup(this.categoryView));
    view.setLayoutManager(layoutManager);
    TemplateDelegateFactory factory = new TemplateDelegateFactory(this.categoryView);
    // The registration path depends on whether AiTemplateEntity is an interface: an interface goes
    // through addType, and a class has the factory put straight into delegatesByClass with the
    // class as key.
    if (Modifier.isInterface(AiTemplateEntity.class.getModifiers())) {
      TypeIntrinsics.beforeCheckcastToFunctionOfArity(factory, 2);
      adapter.addType(AiTemplateEntity.class, (Function2) factory);
    } else {
      Map delegates = adapter.delegatesByClass;
      TypeIntrinsics.beforeCheckcastToFunctionOfArity(factory, 2);
      delegates.put(AiTemplateEntity.class, factory);
    }

    // A new empty list replaces any earlier items, so the grid shows nothing until items are set
    // elsewhere.
    adapter.items = (new ArrayList<>());
  }

  @Override
  public Object invoke(Object adapter, Object view) {
    this.invoke((MultiTypeAdapter) adapter, (RecyclerView) view);
    return Unit.INSTANCE;
  }
}
