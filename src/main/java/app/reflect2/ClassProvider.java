/*
 * A reflectable member that can expose the Java class behind it.
 */
package app.reflect2;

import app.reflection.ReflectableMember;

public interface ClassProvider extends ReflectableMember {
    Class<?> getJavaClass();
}
