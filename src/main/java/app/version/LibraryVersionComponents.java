/*
 * Builds component specs that publish a LibraryVersion. One holds a fixed name and version; the
 * other reads its version from a Context dependency when the component is created.
 */
package app.version;

import android.content.Context;

import components.ComponentSpec;
import components.ConstantFactory;
import components.Dependency;

public final class LibraryVersionComponents {

    public interface ContextVersionProvider<T> {
        String provide(Context context);
    }

    public static ComponentSpec<?> createVersionComponent(String libraryName, String version) {
        // The value is built here, so a null name or version throws at once rather than when the
        // component is resolved.
        final LibraryVersionValue libraryVersionValue = new LibraryVersionValue(libraryName, version);
        ComponentSpec.Builder builder = ComponentSpec.builder(LibraryVersion.class);
        builder.kind = 1;
        builder.factory = new ConstantFactory(libraryVersionValue);
        return builder.build();
    }

    public static ComponentSpec<?> createContextComponent(String libraryName, ContextVersionProvider<Context> contextVersionProvider) {
        ComponentSpec.Builder builder = ComponentSpec.builder(LibraryVersion.class);
        builder.kind = 1;
        // Declared so that the container supplies a Context to LibraryVersionFactory.create.
        builder.add(Dependency.required(Context.class));
        builder.factory = new LibraryVersionFactory(libraryName, contextVersionProvider);
        return builder.build();
    }
}
