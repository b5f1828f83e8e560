/*
 * Makes a reflected member accessible by calling setAccessible(true) directly.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;

public final class LegacyAccessor extends ReflectionAccessor {
    @Override
    public final void makeAccessible(AccessibleObject obj) {
        obj.setAccessible(true);
    }
}
