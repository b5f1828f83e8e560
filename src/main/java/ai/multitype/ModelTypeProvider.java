package ai.multitype;

import function.TwoArgFunction;

import app.reflect2.LambdaBase;
import app.reflect2.Preconditions;

/**
 * Provider registered through addType for interface model types. It returns the same delegate
 * whatever the model or position.
 */
public final class ModelTypeProvider extends LambdaBase implements TwoArgFunction {
    public final ItemViewDelegate<Object> delegate;

    public ModelTypeProvider(ItemViewDelegate<Object> itemViewDelegate) {
        super(2);
        this.delegate = itemViewDelegate;
    }

    @Override
    public final Object invoke(Object model, Object index) {
        ((Number) index).intValue();
        Preconditions.checkNotNullParameter(model, "$this$addInterfaceType");
        return this.delegate;
    }
}
