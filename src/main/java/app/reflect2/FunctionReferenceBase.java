/*
 * Function reference whose call goes through the reflected property's getter. computeReflected
 * asks ReflectionFactory for a property reference, getGetter reads that reference's getter, and
 * invoke calls the getter with the argument.
 */
package app.reflect2;

import app.reflection.PropertyAccess;
import app.reflection.Reflectable;
import app.reflection.ReflectableFunction;

public abstract class FunctionReferenceBase extends PropertyReferenceBase implements ReflectableFunction {
    @Override
    public final Object invoke(Object value) {
        // Works only when this object is an AdaptedFunctionReference; for any other subclass this
        // cast throws ClassCastException.
        return ((AdaptedFunctionReference) this).getGetter().call(value);
    }

    public FunctionReferenceBase(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }

    @Override
    public final Reflectable computeReflected() {
        return ReflectionFactory.getPropertyReference(this);
    }

    @Override
    public final PropertyAccess.CallerHolder getGetter() {
        // The object returned by getReflected must implement ReflectableFunction, or the cast
        // fails.
        return ((ReflectableFunction) this.getReflected()).getGetter();
    }
}
