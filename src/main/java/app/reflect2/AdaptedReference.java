/*
 * Reference with a given arity and no bound receiver, passing NoReceiver.INSTANCE as the receiver
 * to ReferenceBase.
 */
package app.reflect2;

public class AdaptedReference extends ReferenceBase {
    public AdaptedReference(int arity, Class ownerClass, String name, String signature, int flags) {
        super(arity, CallableReferenceBase.NoReceiver.INSTANCE, ownerClass, name, signature, flags);
    }
}
