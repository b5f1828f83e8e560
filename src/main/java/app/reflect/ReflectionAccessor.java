/*
 * Picks one accessor once, when the class loads: LegacyAccessor when VersionInfo.sdkLevel is below
 * 9, ModernAccessor otherwise, shared through instance.
 */
package app.reflect;

import java.lang.reflect.AccessibleObject;

import app.runtime.VersionInfo;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor instance;

    static {
        if (VersionInfo.sdkLevel < 9) {
            instance = new LegacyAccessor();
        } else {
            instance = new ModernAccessor();
        }
    }

    public abstract void makeAccessible(AccessibleObject obj);
}
