/*
 * Function registered in MultiTypeAdapter.delegatesByClass by SetupRecyclerViewAction. It checks
 * only that the receiver is non-null, ignores the position, and returns the stored
 * SingleTelbeLioAdapter.
 */
package app.ralvitix;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ai.multitype.ItemViewDelegate;
import adapter.SingleTelbeLioAdapter;

/**
 * Hands out the same delegate for every item of the registered type.
 */
public final class ProfileItemProvider extends Lambda implements Function2 {
   @Override
   public final Object invoke(Object receiver, Object position) {
      Intrinsics.checkNotNullParameter(receiver, "$this$null");
      return item;
   }

   public ProfileItemProvider(SingleTelbeLioAdapter adapter) {
      super(2);
      this.item = adapter;
   }

   public final ItemViewDelegate item;
}
