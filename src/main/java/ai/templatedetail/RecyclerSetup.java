/*
 * Setup block for the template strip on the detail page. It makes the list a horizontal row with
 * transparent spacers and registers a template delegate whose bind callback updates the detail
 * view. It then gives the adapter an empty item list to fill later.
 */
package ai.templatedetail;

import com.base.aicreater.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.telrevo.bean.TemplateModel;
import com.base.aicreater.module.lottemplatedetail.impl.LotTemplateDetailView;

import app.decoration.LinearDividerDecoration;

import template.TemplateItemDelegate;

import java.lang.reflect.Modifier;
import java.util.ArrayList;

import ai.multitype.ItemViewDelegate;
import ai.multitype.ModelTypeProvider;
import ai.multitype.MultiTypeAdapter;

public final class RecyclerSetup extends Lambda implements Function2 {
    public final LotTemplateDetailView view;

    public RecyclerSetup(LotTemplateDetailView lotTemplateDetailView) {
        super(2);
        this.view = lotTemplateDetailView;
    }

    @Override
    public final Object invoke(Object multiTypeAdapter, Object recyclerView) {
        MultiTypeAdapter adapter = (MultiTypeAdapter) multiTypeAdapter;
        RecyclerView list = (RecyclerView) recyclerView;
        Intrinsics.checkNotNullParameter(adapter, "$this$setup");
        Intrinsics.checkNotNullParameter(list, "recyclerView");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(list.getContext());
        // Horizontal layout; the divider orientation set below matches it so spacing falls between
        // side-by-side items.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list.setLayoutManager(linearLayoutManager);
        LinearDividerDecoration.LinearDividerBuilder builder = new LinearDividerDecoration.LinearDividerBuilder(list.getContext());
        builder.orientation = RecyclerView.HORIZONTAL;
        // A transparent color means the divider only adds empty space.
        builder.setColor(R.color.transparent);
        Context context = list.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        int dividerSizeRes = R.dimen.ai_dp_8;
        // getDimension returns pixels as a float, and the cast truncates: at density 1.5, 8dp
        // gives 12.0 and then 12.
        builder.size = (int) context.getResources().getDimension(dividerSizeRes);
        list.addItemDecoration(new LinearDividerDecoration(builder));
        TemplateItemDelegate itemDelegate = new TemplateItemDelegate();
        itemDelegate.bindAction = new TemplateBindAction(this.view);
        // An interface can never equal an item's getClass, so interfaces go to the assignable-type
        // map and concrete classes go to the exact-class map.
        if (Modifier.isInterface(TemplateModel.class.getModifiers())) {
            adapter.addType(TemplateModel.class, new ModelTypeProvider((ItemViewDelegate) itemDelegate));
        } else {
            adapter.delegatesByClass.put(TemplateModel.class, new ModelProvider(itemDelegate));
        }
        // Items start empty, so getItemCount is 0 until templates are added.
        adapter.items = new ArrayList<>();
        return Unit.INSTANCE;
    }
}
