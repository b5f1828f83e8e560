/*
 * Kotlin two-argument function that MakePhotoSetupAction stores in delegatesByClass: for any
 * non-null receiver and numeric index it hands back the one MakePhotoAdapter it captured, so all
 * items of the registered class share a single delegate.
 */
package app.melrilor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ai.multitype.ItemViewDelegate;

/**
 * 忽略传入的参数，始终返回捕获的 binder。
 */
public final class ItemBinderFactory extends Lambda implements Function2 {
  public final ItemViewDelegate binder;

  public ItemBinderFactory(MakePhotoAdapter adapter) {
    super(2);
    this.binder = adapter;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(p1, "$this$null");
        return binder;
    }
}
