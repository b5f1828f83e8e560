/*
 * Adds a suppressed exception to a Throwable through reflection, looking up Throwable's
 * one-argument addSuppressed method once in a nested holder class that is initialized on first
 * use. When that method is not found, addSuppressed does nothing. Any failure during the call is
 * rethrown unchecked, including the reflective exception wrapper. createImpl returns a new
 * JvmThrowableStrategy.
 */
package errors;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import impl.JvmThrowableStrategy;
import impl.ThrowableStrategy;

public class ThrowableHelper {
    public static final class SuppressedMethodHolder {

        /**
         * Null when the runtime's Throwable has no public addSuppressed(Throwable), so callers
         * must check it before invoking.
         */
        public static final Method addSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            Method jvmAddSuppressedMethod = null;

            int index = 0;

            int length = throwableMethods.length;
            while (true) {
                if (index >= length) {
                    break;
                }
                Method it = throwableMethods[index];
                if (Intrinsics.areEqual((Object) it.getName(), (Object) "addSuppressed")) {
                    Class[] parameterTypes = it.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    // Matches only an overload that takes exactly one parameter of type Throwable,
                    // and the first match ends the search.
                    if (Intrinsics.areEqual(
                            parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                        jvmAddSuppressedMethod = it;
                        break;
                    }
                }
                index++;
            }
            addSuppressedMethod = jvmAddSuppressedMethod;

            // Searches for getSuppressed; the result is not kept
            int length2 = throwableMethods.length;
            int index2 = 0;
            while (index2 < length2) {
                if (!Intrinsics.areEqual((Object) throwableMethods[index2].getName(),
                        (Object) "getSuppressed")) {
                    index2++;
                } else {
                    break;
                }
            }
        }
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = SuppressedMethodHolder.addSuppressedMethod;
            if (method != null) {
                // A failure inside the invoked method surfaces as InvocationTargetException, which
                // the catch rethrows as is without unwrapping it.
                method.invoke(cause, exception);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public ThrowableStrategy createImpl() {
        return new JvmThrowableStrategy();
    }

    /**
     * An unchecked generic cast lets any Throwable, checked or not, be thrown without being
     * declared or wrapped; the return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
