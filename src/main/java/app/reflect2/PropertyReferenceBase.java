/*
 * Property reference base with no bound receiver, passing NoReceiver.INSTANCE and the given flags
 * to ReferenceRoot.
 */
package app.reflect2;

public abstract class PropertyReferenceBase extends ReferenceRoot {
   public PropertyReferenceBase(Class ownerClass, String name, String signature, int flags) {
      super(CallableReferenceBase.NoReceiver.INSTANCE, ownerClass, name, signature, flags);
   }
}
