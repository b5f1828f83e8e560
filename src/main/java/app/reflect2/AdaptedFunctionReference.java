/*
 * Builds a function reference from a reflectable property, taking the owner class from the
 * property itself.
 */
package app.reflect2;

import app.reflection.ReflectableProperty;

public final class AdaptedFunctionReference extends FunctionReferenceBase {
    public AdaptedFunctionReference(ReflectableProperty reflectable, String name, String signature) {
        // The argument must also implement ClassProvider, or this cast throws ClassCastException.
        super(((ClassProvider) reflectable).getJavaClass(), name, signature, !(reflectable instanceof ReflectableProperty) ? 1 : 0);
    }
}
