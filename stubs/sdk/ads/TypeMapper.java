package ads;

import app.descriptors.ClassDescriptor;

/* Stand-in for kotlin-reflect's internal type mapper (not on the class path): the class's own JVM name. */
public final class TypeMapper {
    public static String computeInternalName(ClassDescriptor descriptor, Object configuration) {
        return descriptor.getClass().getName().replace('.', '/');
    }

    private TypeMapper() {
    }
}
