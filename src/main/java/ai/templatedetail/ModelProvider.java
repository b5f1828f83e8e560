package ai.templatedetail;

import function.TwoArgFunction;

import item.TemplateItemDelegate;

import ai.multitype.ItemViewDelegate;

import app.reflect2.LambdaBase;
import app.reflect2.Preconditions;

/**
 * Exact-class provider. It returns the same delegate whatever the model or position.
 */
public final class ModelProvider extends LambdaBase implements TwoArgFunction {
    public final ItemViewDelegate itemDelegate;

    public ModelProvider(TemplateItemDelegate itemDelegate) {
        super(2);
        this.itemDelegate = itemDelegate;
    }

    @Override
    public final Object invoke(Object model, Object index) {
        ((Number) index).intValue();
        Preconditions.checkNotNullParameter(model, "$this$null");
        return this.itemDelegate;
    }
}
