package app.ralvitix;

import ai.multitype.ItemViewDelegate;
import adapter.SingleTelbeLioAdapter;

/**
 * Hands out the same delegate for every item of the registered type.
 */
public final class ProfileItemProvider extends so.k_2 implements ro.p_2 {
   /**
    * Whatever the receiver, the same adapter passed to the constructor is returned.
    */
   @Override
   public final Object k(Object receiver, Object position) {
      so.j_2.f(receiver, "$this$null");
      return item;
   }

   /**
    * The adapter becomes the single delegate this provider hands out.
    */
   public ProfileItemProvider(SingleTelbeLioAdapter adapter) {
      super(2);
      this.item = adapter;
   }

   public final ItemViewDelegate item;
}
