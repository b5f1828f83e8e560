package app.melrilor;

import functions.Function2;

import app.reflect2.LambdaBase;
import app.reflect2.Preconditions;

import ai.multitype.ItemViewDelegate;

/**
 * 忽略传入的参数，始终返回捕获的 binder。
 */
public final class ItemBinderFactory extends LambdaBase implements Function2 {
  public final ItemViewDelegate binder;

  public ItemBinderFactory(MakePhotoAdapter adapter) {
    super(2);
    this.binder = adapter;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        Preconditions.checkNotNullParameter(p1, "$this$null");
        return binder;
    }
}
